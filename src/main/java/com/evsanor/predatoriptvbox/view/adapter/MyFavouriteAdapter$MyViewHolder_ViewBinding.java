/*
 * Connects each view field of a MyFavouriteAdapter.MyViewHolder to the view with the matching id
 * inside the row, and clears those fields again. The constructor fills seven fields with
 * Utils.findRequiredViewAsType. That call throws if a view is absent or has another type, and
 * names the field in its message. unbind nulls the same seven fields and may run only once.
 */
package com.evsanor.predatoriptvbox.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.uptv7world.uptv7worldiptvbox.R;

public class MyFavouriteAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings are already cleared.
   */
  private MyFavouriteAdapter.MyViewHolder target;

  @UiThread
  public MyFavouriteAdapter$MyViewHolder_ViewBinding(MyFavouriteAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_name_content, "field 'tvCategoryName'", TextView.class);
    target.pbPagingLoader = Utils.findRequiredViewAsType(source, android.support.v17.preference.R.id.playback_controls_dock, "field 'pbPagingLoader'", ProgressBar.class);
    target.rlOuter = Utils.findRequiredViewAsType(source, R.id.rl_player_settings, "field 'rlOuter'", RelativeLayout.class);
    target.rlListOfCategories = Utils.findRequiredViewAsType(source, R.id.rl_next_episode, "field 'rlListOfCategories'", RelativeLayout.class);
    target.testing = Utils.findRequiredViewAsType(source, android.support.design.R.id.textSpacerNoTitle, "field 'testing'", RelativeLayout.class);
    target.tvCategoryCount = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvCategoryCount'", TextView.class);
    target.iv_forward_arrow = Utils.findRequiredViewAsType(source, R.id.iv_list_white, "field 'iv_forward_arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field nulled first, so a second unbind reaches the
    // null check and throws.
    MyFavouriteAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.pbPagingLoader = null;
    target.rlOuter = null;
    target.rlListOfCategories = null;
    target.testing = null;
    target.tvCategoryCount = null;
    target.iv_forward_arrow = null;
  }
}
