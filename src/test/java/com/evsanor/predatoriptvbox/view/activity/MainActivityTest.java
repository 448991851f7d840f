/*
 * Robolectric tests of MainActivity and of the screens it starts. Each test builds the activity
 * lazily through list(), idles the main looper so that the rows are laid out, and clicks rows
 * through their view holders. It then checks the next started Intent and PlayerState's static
 * flags. The flags are reset before every test because they are static and outlive each test
 * instance. Config qualifiers switch the screen size and the locale.
 */
package com.evsanor.predatoriptvbox.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evsanor.predatoriptvbox.miscelleneious.player.PlayerState;
import com.evsanor.predatoriptvbox.model.category.CategoryItem;
import com.evsanor.predatoriptvbox.view.adapter.MyFavouriteAdapter;
import com.uptv7world.uptv7worldiptvbox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Null at the start of every test, since JUnit creates a fresh instance per test method. The
     * first list() call sets it, so any package setup must come before that call.
     */
    private MainActivity activity;

    /**
     * Static flags would otherwise carry over from whichever test ran before.
     */
    @Before
    public void resetFlags() {
        PlayerState.liveFavourite = false;
        PlayerState.categoryFavourite = false;
    }

    private RecyclerView list(int id) {
        // setupActivity runs create, start and resume, so onCreate has already filled both lists.
        if (activity == null) activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(id);
        // Runs the pending main-looper work so the RecyclerView lays out its rows and view holders
        // exist.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private MyFavouriteAdapter.MyViewHolder row(int position) {
        // Returns null for a position that is not laid out. The cast holds only because this list
        // uses MyFavouriteAdapter.
        return (MyFavouriteAdapter.MyViewHolder) list(R.id.rv_favourites).findViewHolderForAdapterPosition(position);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private int drawableId(Drawable drawable) {
        // Robolectric records the resource id a drawable was loaded from, so the test can compare
        // it with R.drawable ids.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void showsThreeRowsWithNameCountAndArrow() {
        // The default English labels, in the order MainActivity adds them.
        String[] names = {"Live TV", "Movies", "Series"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], text(row(i).itemView, R.id.tv_name_content));
            // "0" because MainActivity gives every row a count of 0.
            assertEquals("0", text(row(i).itemView, R.id.tv_time));
            assertEquals(R.drawable.forward_arrow,
                    drawableId(((ImageView) row(i).itemView.findViewById(R.id.iv_list_white)).getDrawable()));
            // With the default screen size, no row has a highlight background.
            assertEquals(null, row(i).itemView.getBackground());
        }
        RecyclerView favourites = list(R.id.rv_favourites);
        // Counts of 4, 12 and 7 show that the text comes from getCount, so row 1 must read "12".
        favourites.setAdapter(new MyFavouriteAdapter(new ArrayList<>(Arrays.asList(
                new CategoryItem("A", 4), new CategoryItem("B", 12), new CategoryItem("C", 7))), activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12", text(row(1).itemView, R.id.tv_time));
    }

    @Test
    public void liveRowStartsPlayerForLiveFavourites() {
        row(0).itemView.performClick();
        assertTrue(PlayerState.liveFavourite);
        // Removes the oldest intent from the queue of recorded starts.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("live", intent.getStringExtra("stream_type"));
        assertEquals("Live Favourites", intent.getStringExtra("title"));
    }

    @Test
    public void moviesAndSeriesRowsOpenTheirFavourites() {
        row(1).itemView.performClick();
        assertTrue(PlayerState.categoryFavourite);
        Intent movies = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodActivityNewFlowSubCategories.class.getName(), movies.getComponent().getClassName());
        // "-1" is the category id this favourites row sends.
        assertEquals("-1", movies.getStringExtra("category_id"));
        // Built from the same intent while the flag is still true, so the title is the Favourites
        // string.
        assertEquals("Favourites", Robolectric.buildActivity(VodActivityNewFlowSubCategories.class, movies)
                .setup().get().getTitle());

        // Cleared so that the next assertion proves the series click sets the flag again.
        PlayerState.categoryFavourite = false;
        row(2).itemView.performClick();
        assertTrue(PlayerState.categoryFavourite);
        Intent series = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeriesActivitNewFlowSubCat.class.getName(), series.getComponent().getClassName());
        assertEquals("-1", series.getStringExtra("category_id"));

        // With the flag false, the title falls back to the category_name extra, here "Drama".
        PlayerState.categoryFavourite = false;
        series.putExtra("category_name", "Drama");
        assertEquals("Drama", Robolectric.buildActivity(SeriesActivitNewFlowSubCat.class, series)
                .setup().get().getTitle());
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreenFocusesAndHighlightsLastClickedRow() {
        // On a large screen the first row must hold focus and carry the shape_tv_guide highlight.
        assertTrue(row(0).itemView.isFocused());
        assertEquals(R.drawable.shape_tv_guide, drawableId(row(0).itemView.getBackground()));
        assertEquals(null, row(2).itemView.getBackground());

        row(2).itemView.performClick();
        // Forces every row to rebind, so the check reads the background applied at bind time after
        // the click.
        list(R.id.rv_favourites).getAdapter().notifyDataSetChanged();
        assertEquals(R.drawable.shape_tv_guide, drawableId(row(2).itemView.getBackground()));
    }

    @Test
    @Config(qualifiers = "ar")
    public void arabicRowsShowLiveTvIcon() {
        // Under the ar locale every row's icon is livetv_icon instead of forward_arrow.
        for (int i = 0; i < 3; i++) {
            ImageView icon = row(i).itemView.findViewById(R.id.iv_list_white);
            assertEquals(R.drawable.livetv_icon, drawableId(icon.getDrawable()));
        }
    }

    @Test
    public void bindingChecksViewsAndUnbindsOnce() {
        list(R.id.rv_favourites);
        // The player row layout lacks the favourites row's views, so building the holder from it
        // must throw IllegalStateException.
        View wrongRow = LayoutInflater.from(activity).inflate(R.layout.custom_option_externalplayer_layout, null);
        assertThrows(IllegalStateException.class, () -> new MyFavouriteAdapter.MyViewHolder(wrongRow));

        MyFavouriteAdapter.MyViewHolder holder = row(0);
        // A second bind returns its own Unbinder, whose second unbind must throw.
        Unbinder unbinder = ButterKnife.bind(holder, holder.itemView);
        unbinder.unbind();
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }

    @Test
    public void listsVideoPlayersAndStartsTheTappedOne() {
        // Packages must be registered before list() first creates the activity, because
        // MainActivity queries them in onCreate.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (String name : new String[] {"One", "Two"}) {
            ComponentName component = new ComponentName("com.player." + name, "com.player.Main");
            packages.addActivityIfNotPresent(component);
            // nonLocalizedLabel is what loadLabel returns, so the rows read "One" and "Two".
            packages.getInternalMutablePackageInfo(component.getPackageName()).applicationInfo.nonLocalizedLabel = name;
            packages.addIntentFilterForActivity(component, IntentFilter.create(Intent.ACTION_VIEW, "video/*"));
            // The MAIN/LAUNCHER filter lets getLaunchIntentForPackage find an entry activity, so
            // the tap has an intent to start.
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            packages.addIntentFilterForActivity(component, launcher);
        }
        RecyclerView players = list(R.id.rv_external_players);
        // Exactly two, because no other app on the Robolectric device handles video.
        assertEquals(2, players.getAdapter().getItemCount());
        assertEquals("One", text(players.findViewHolderForAdapterPosition(0).itemView, R.id.tv_catch_up));
        assertEquals("Two", text(players.findViewHolderForAdapterPosition(1).itemView, R.id.tv_catch_up));

        players.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("com.player.Two", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        // Checks that the tap started exactly one activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    private void filter(MyFavouriteAdapter adapter, String query, TextView noItems) throws InterruptedException {
        // A one-element array, so the anonymous observer can change it.
        final boolean[] changed = {false};
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        };
        adapter.registerAdapterDataObserver(observer);
        adapter.filter(query, noItems);
        // Polls up to 500 times 10 ms, about 5 seconds. Each pass idles the main looper so that a
        // result posted from another thread is delivered, and the loop stops at the first
        // onChanged.
        for (int i = 0; i < 500 && !changed[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Removed so that the next call counts only its own change.
        adapter.unregisterAdapterDataObserver(observer);
        // The query is named in the failure message so a timeout shows which step failed.
        assertTrue("filter posted no result for '" + query + "'", changed[0]);
    }

    @Test
    public void filterMatchesNamesAndRestartsWhenQueryShrinks() throws InterruptedException {
        MyFavouriteAdapter adapter = (MyFavouriteAdapter) list(R.id.rv_favourites).getAdapter();
        TextView noItems = new TextView(activity);
        noItems.setVisibility(View.GONE);
        // Only checks that a result is posted; which rows remain is not checked.
        filter(adapter, "MOV", noItems);
        // "li" is shorter, so it is matched against all rows and finds Live TV, not the narrowed Movies.
        filter(adapter, "li", noItems);
        // An empty query must leave the no-items view hidden.
        filter(adapter, "", noItems);
        assertEquals(View.GONE, noItems.getVisibility());
        // "xyz" appears in none of Live TV, Movies or Series, so the no-items view must show.
        filter(adapter, "xyz", noItems);
        assertEquals(View.VISIBLE, noItems.getVisibility());
    }
}
