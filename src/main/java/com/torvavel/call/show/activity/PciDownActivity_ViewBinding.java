/*
 * Sets PciDownActivity's image, top bar and banner fields from ids in the given root view. Clicks
 * on the download button go to onClick through a debouncing listener. The button view is kept so
 * that unbind can detach its listener after clearing the fields.
 */
package com.torvavel.call.show.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.call.show.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PciDownActivity_ViewBinding implements Unbinder {
  private PciDownActivity target;

  /**
   * Held only so that unbind can remove the click listener set on it.
   */
  private View downBtnView;

  public PciDownActivity_ViewBinding(PciDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PciDownActivity_ViewBinding(final PciDownActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", QMUIRadiusImageView2.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.downBtn, "method 'onClick'");
    downBtnView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PciDownActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.topbar = null;
    target.bannerView = null;

    downBtnView.setOnClickListener(null);
    downBtnView = null;
  }
}
