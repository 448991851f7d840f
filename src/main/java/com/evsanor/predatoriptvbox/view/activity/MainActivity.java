package com.evsanor.predatoriptvbox.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evsanor.predatoriptvbox.model.category.CategoryItem;
import com.evsanor.predatoriptvbox.model.player.ExternalPlayerInfo;
import com.evsanor.predatoriptvbox.view.adapter.MyFavouriteAdapter;
import com.evsanor.predatoriptvbox.view.adapter.OptionExternalPlayerAdapter;
import com.uptv7world.uptv7worldiptvbox.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: the favourites rows, then the video players installed on the device.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which would otherwise return null.
        setContentView(R.layout.activity_main);

        // No favourites store here, so each row counts 0.
        ArrayList<CategoryItem> rows = new ArrayList<>();
        rows.add(new CategoryItem(getString(R.string.live_tv), 0));
        rows.add(new CategoryItem(getString(R.string.movies), 0));
        rows.add(new CategoryItem(getString(R.string.series), 0));
        ((RecyclerView) findViewById(R.id.rv_favourites)).setAdapter(new MyFavouriteAdapter(rows, this));

        // Final so the anonymous click listener can capture it.
        final PackageManager pm = getPackageManager();
        List<ExternalPlayerInfo> players = new ArrayList<>();
        Intent video = new Intent(Intent.ACTION_VIEW).setType("video/*");
        // Flags 0 skips MATCH_DEFAULT_ONLY, so activities without CATEGORY_DEFAULT also match. An
        // app with two matching activities gives two rows, and no match gives an empty list.
        for (ResolveInfo info : pm.queryIntentActivities(video, 0)) {
            // The label comes from the application and not the activity.
            players.add(new ExternalPlayerInfo(info.activityInfo.applicationInfo.loadLabel(pm).toString(),
                    info.activityInfo.packageName));
        }
        ((RecyclerView) findViewById(R.id.rv_external_players)).setAdapter(new OptionExternalPlayerAdapter(
                players, this, new OptionExternalPlayerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, String name, String url) {
                        // The url argument holds the package name stored above, which resolves to
                        // that app's main launcher activity.
                        startActivity(pm.getLaunchIntentForPackage(url));
                    }
                }));
    }
}
