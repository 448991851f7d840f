/*
 * A RecyclerView adapter for a fixed three-row favourites menu: live, movies and series. Each row
 * shows a CategoryItem's name and count, and a click sets a favourite flag in PlayerState before
 * opening the matching player or screen. Rows come from one layout and are bound by position. On
 * large screens the row at focusedPosition takes focus and a highlight. filter narrows allItems by
 * name on a worker thread, then publishes the result to visibleItems and the no-items label on the
 * UI thread. Rows themselves are drawn from items.
 */
package com.evsanor.predatoriptvbox.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsanor.predatoriptvbox.model.NamedItem;
import com.evsanor.predatoriptvbox.model.category.CategoryItem;
import com.evsanor.predatoriptvbox.model.preferences.LanguageUtils;
import com.evsanor.predatoriptvbox.miscelleneious.player.PlayerLauncher;
import com.evsanor.predatoriptvbox.miscelleneious.player.PlayerState;
import com.evsanor.predatoriptvbox.view.activity.SeriesActivitNewFlowSubCat;
import com.evsanor.predatoriptvbox.view.activity.VodActivityNewFlowSubCategories;
import com.uptv7world.uptv7worldiptvbox.R;

import java.util.ArrayList;
import java.util.List;

public class MyFavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Rows are read from this list by position. getItemCount is fixed at 3, so it must hold at
     * least three entries or items.get throws IndexOutOfBoundsException.
     */
    private ArrayList<CategoryItem> items;
    private Context context;
    private boolean enabled = true;

    private int pageIndex = 0;
    private AsyncTask searchTask = null;
    /**
     * Current filter result; it starts as allItems and is replaced only on the UI thread inside
     * filter.
     */
    private List<NamedItem> visibleItems;
    /**
     * A copy of items taken at construction, so later changes to items don't reach the filter.
     */
    private List<NamedItem> allItems;
    /**
     * Length of the query in the latest filter run; it is set on the worker thread and read back
     * on the UI thread.
     */
    private int queryLength;
    /**
     * Query length of the last published filter result; a shorter new query restarts the search
     * from allItems.
     */
    private int lastQueryLength;
    /**
     * Position of the last clicked row; it starts at 0, so the first row is highlighted on large
     * screens until another is clicked.
     */
    private int focusedPosition = 0;


    public MyFavouriteAdapter(ArrayList<CategoryItem> items, Context context) {
        this.items = items;
        this.context = context;
        this.allItems = new ArrayList<NamedItem>(items);
        this.visibleItems = allItems;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        bindViewHolder((MyViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Fixed entries: live, movies, series
        return 3;

    }



    @NonNull
    public MyViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for its layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_live_new_flow_list_item, parent, false);
        ImageView ivOnliveIcon = v.findViewById(R.id.iv_list_white);


            // Only an Arabic selection, matched case-insensitively, swaps in the live TV icon;
            // other languages keep the layout's own drawable.
            if (LanguageUtils.getSelectedLanguage(context).equalsIgnoreCase("Arabic")) {
                ivOnliveIcon.setImageResource(R.drawable.livetv_icon);
            }

        return new MyViewHolder(v);
    }


    public void bindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        CategoryItem categoryItem = items.get(position);
        holder.tvCategoryName.setText(categoryItem.getName());
        holder.tvCategoryCount.setText(Integer.toString(categoryItem.getCount()));

        holder.rlOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The position is read when the click happens. The highlight moves only when rows
                // are bound again, since no notify call follows.
                focusedPosition = holder.getLayoutPosition();

                // Branches on the position captured at bind time: 0 starts the live player, 1
                // opens the VOD screen and 2 opens the series screen.
                if(position == 0){

                    // The static flag is set before the player starts, so code that runs during
                    // start-up sees it.
                    PlayerState.liveFavourite = true;

                    PlayerLauncher.startPlayer(context, "Built-in Player ( Default )", -1,
                            "live", "0",
                            "", "", "",
                            "-1",
                            "",
                            context.getResources().getString(R.string.fcm_fallback_notification_channel_label));

                }else if(position == 1){

                    PlayerState.categoryFavourite =  true;

                    Intent intent = new Intent(context, VodActivityNewFlowSubCategories.class);
                    // Both category screens receive the same extras, a category id of "-1" and an
                    // empty name.
                    intent.putExtra("category_id", "-1");
                    intent.putExtra("category_name", "");
                    context.startActivity(intent);

                }else if(position == 2){
                    PlayerState.categoryFavourite =  true;


                    Intent intent = new Intent(context, SeriesActivitNewFlowSubCat.class);
                    intent.putExtra("category_id", "-1");
                    intent.putExtra("category_name", "");
                    context.startActivity(intent);
                }



            }
        });

        // Masking screenLayout leaves only the size class, and the equality accepts exactly
        // SCREENLAYOUT_SIZE_LARGE, so xlarge screens don't get the highlight.
        if (context != null) {
            if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                if (position == focusedPosition) {
                    holder.rlOuter.requestFocus();
                    holder.rlOuter.setBackgroundResource(R.drawable.shape_tv_guide);
                }
            }
        }
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name_content)
        TextView tvCategoryName;
        @BindView(android.support.v17.preference.R.id.playback_controls_dock)
        ProgressBar pbPagingLoader;
        @BindView(R.id.rl_player_settings)
        RelativeLayout rlOuter;
        @BindView(R.id.rl_next_episode)
        RelativeLayout rlListOfCategories;
        @BindView(android.support.design.R.id.textSpacerNoTitle)
        RelativeLayout testing;
        @BindView(R.id.tv_time)
        TextView tvCategoryCount;
        @BindView(R.id.iv_list_white)
        ImageView iv_forward_arrow;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // A non-recyclable holder isn't reused for another position, so each row keeps its own
            // views and the click listener bound to it.
            setIsRecyclable(false);
        }


    }

    /**
     * query must be non-null, because query.length() runs on the worker thread. context must be an
     * Activity, or the cast before runOnUiThread throws ClassCastException.
     */
    public void filter(final String query, final TextView tv_noItemsFound) {
        // move all filter processing to a separate thread
        Thread filterThread = new Thread(new Runnable() {

            public void run() {

                // Each call fills its own list, so a later call cannot swap or clear it meanwhile.
                final List<NamedItem> filteredItems = new ArrayList<>();

                queryLength = query.length();



                if (TextUtils.isEmpty(query)) {
                    filteredItems.addAll(allItems);
                } else {


                    // When the query grows, the previous result is used as the search base. Typing
                    // "ab" after "a" scans only the "a" matches, while "a" after "ab" (2 > 1)
                    // rescans allItems, as does any query following an empty result.
                    if ((visibleItems != null && visibleItems.size() == 0) ||
                            (lastQueryLength > queryLength))
                        visibleItems = allItems;

                    if (visibleItems != null) {
                        for (NamedItem namedItem : visibleItems) {
                            // Case-insensitive substring match; both strings are lowered with the
                            // default locale.
                            if (namedItem.getName().toLowerCase().contains(query.toLowerCase())) {
                                filteredItems.add(namedItem);
                            }
                        }
                    }
                }

                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty query restores allItems; otherwise filteredItems is published,
                        // whether it holds items or not.
                        if (TextUtils.isEmpty(query)) {
                            visibleItems = allItems;
                        } else {
                            if (!filteredItems.isEmpty()) {
                                visibleItems = filteredItems;
                            } else if (filteredItems.isEmpty()) {
                                visibleItems = filteredItems;
                            }
                        }

                        if (visibleItems != null) {
                            // The no-items label shows for an empty result and hides otherwise.
                            if (visibleItems.size() == 0) {
                                tv_noItemsFound.setVisibility(View.VISIBLE);
                            } else {
                                tv_noItemsFound.setVisibility(View.GONE);
                            }
                        }

                        // Recorded here so the next call can tell whether its query got shorter.
                        lastQueryLength = queryLength;
                        // Rebinds every row, since no item-level change is reported.
                        notifyDataSetChanged();
                    }
                });
            }
        });
        filterThread.start();

    }


}
