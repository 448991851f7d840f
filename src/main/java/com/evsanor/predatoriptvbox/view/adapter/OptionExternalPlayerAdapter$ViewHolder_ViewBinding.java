/*
 * Attaches an OptionExternalPlayerAdapter.ViewHolder's two fields, the app-name text and the
 * clickable outer layout, to views found by id in the row, and detaches them again. Each lookup
 * throws if its view is missing or of another type. unbind clears both fields and throws on a
 * second call.
 */
package com.evsanor.predatoriptvbox.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.uptv7world.uptv7worldiptvbox.R;

public class OptionExternalPlayerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OptionExternalPlayerAdapter.ViewHolder target;

  @UiThread
  public OptionExternalPlayerAdapter$ViewHolder_ViewBinding(OptionExternalPlayerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_appname = Utils.findRequiredViewAsType(source, R.id.tv_catch_up, "field 'tv_appname'", TextView.class);
    target.ll_outer = Utils.findRequiredViewAsType(source, R.id.ll_recycleview, "field 'll_outer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionExternalPlayerAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so calling it twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_appname = null;
    target.ll_outer = null;
  }
}
