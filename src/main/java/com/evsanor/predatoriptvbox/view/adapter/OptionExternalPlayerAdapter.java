/*
 * Lists external player choices, one row per ExternalPlayerInfo, showing its app name. Tapping a
 * row hands the clicked view, that entry's app name and its URL to the OnItemClickListener
 * supplied at construction. The row count follows items.size(). Rows are inflated from one layout
 * with the adapter's context. Every bind attaches a new click listener tied to that position.
 */
package com.evsanor.predatoriptvbox.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsanor.predatoriptvbox.model.player.ExternalPlayerInfo;
import com.uptv7world.uptv7worldiptvbox.R;

import java.util.List;

public class OptionExternalPlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept as passed, not copied, so the caller's later changes appear after
     * a notify call.
     */
    private List<ExternalPlayerInfo> items ;
    private Context context ;
    /**
     * Must be non-null before any row is clicked, or the click throws NullPointerException.
     */
    private OnItemClickListener listener;

    public OptionExternalPlayerAdapter(List<ExternalPlayerInfo> items, Context context, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return createItemViewHolder(parent, viewType);
    }

    /**
     * Receives the clicked view plus the app name and URL of the tapped entry.
     */
    public interface OnItemClickListener {
        void onItemClick(View view,String name,String url);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder)holder,position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    /**
     * An inner, not static, class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_catch_up)
        TextView tv_appname ;
        @BindView(R.id.ll_recycleview)
        LinearLayout ll_outer ;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.custom_option_externalplayer_layout, parent, false);

        return new ViewHolder(v);
    }


    public void bindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_appname.setText(items.get(position).getAppName());


        // The bind-time position is kept, and the name and URL are looked up at click time, so the
        // entry then at that index is reported.
        holder.ll_outer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onItemClick(view,items.get(position).getAppName(),items.get(position).getUrl());

            }
        });
    }




}
