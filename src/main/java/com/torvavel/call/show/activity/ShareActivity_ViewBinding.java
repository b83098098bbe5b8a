/*
 * Connects ShareActivity's grid, top bar and banner container fields to views found by id, by
 * default in the window's decor view, and sets them back to null on unbind.
 */
package com.torvavel.call.show.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.call.show.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    // The field is named list1 but binds the view whose id is list.
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list, "field 'list1'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list1 = null;
    target.topBar = null;
    target.bannerView = null;
  }
}
