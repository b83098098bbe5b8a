/*
 * Binds the settings fragment's top bar, notice image, feed container and provider text, and sends
 * clicks from four views into the fragment's viewClick. The four clicked views are kept in their
 * own fields because three have no fragment field, and unbind needs all four to remove the
 * listeners. Unbind nulls the fragment fields and detaches every listener, and it throws if called
 * again.
 */
package com.torvavel.call.show.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import collection.cream.wallpaper.themes.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * One holder per clickable view, each nulled in unbind after its listener is removed.
   */
  private View qibUserNoticeClick;
  private View qibAdviceClick;
  private View qibPrivateClick;
  private View qibUserClick;

  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    // The lookup message names both the field and the method, so an error for a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, com.torvavel.call.show.R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    // castView checks that the found view is an ImageView before storing it in the field.
    target.qib_user_notice = Utils.castView(view, com.torvavel.call.show.R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    qibUserNoticeClick = view;
    // All four listeners call the same viewClick, which receives the clicked view to tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.flFeed = Utils.findRequiredViewAsType(source, com.torvavel.call.show.R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.tvProvider = Utils.findRequiredViewAsType(source, com.torvavel.call.show.R.id.tv_provider, "field 'tvProvider'", TextView.class);
    // qib_advice, qib_private and qib_user are click sources only, with no fragment field.
    view = Utils.findRequiredView(source, com.torvavel.call.show.R.id.qib_advice, "method 'viewClick'");
    qibAdviceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.torvavel.call.show.R.id.qib_private, "method 'viewClick'");
    qibPrivateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.torvavel.call.show.R.id.qib_user, "method 'viewClick'");
    qibUserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // The null check on target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.qib_user_notice = null;
    target.flFeed = null;
    target.tvProvider = null;

    // Clearing the listeners keeps the views from reaching the fragment through their click
    // callbacks.
    qibUserNoticeClick.setOnClickListener(null);
    qibUserNoticeClick = null;
    qibAdviceClick.setOnClickListener(null);
    qibAdviceClick = null;
    qibPrivateClick.setOnClickListener(null);
    qibPrivateClick = null;
    qibUserClick.setOnClickListener(null);
    qibUserClick = null;
  }
}
