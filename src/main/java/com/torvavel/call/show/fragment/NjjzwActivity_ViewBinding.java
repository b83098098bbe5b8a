/*
 * Wires the question fragment's text views, check button and feed container to views in the
 * layout. It routes clicks on the check, next and previous buttons into the fragment's onClick.
 * Each clicked view is also kept here, so unbind can detach the listeners as well as null the
 * fields. The constructor must run against the inflated layout before the fragment uses its
 * fields, and unbind works only once.
 */
package com.torvavel.call.show.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import collection.cream.wallpaper.themes.R;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NjjzwActivity_ViewBinding implements Unbinder {
  private NjjzwActivity target;

  /**
   * Kept so the click listeners can be removed in unbind. The next and previous buttons have no
   * field in the fragment, so these are their only references here.
   */
  private View btnCheckClick;
  private View btnNextClick;
  private View btnPreClick;

  public NjjzwActivity_ViewBinding(NjjzwActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.torvavel.call.show.R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, com.torvavel.call.show.R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, com.torvavel.call.show.R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    View view;
    // btnCheck is both a field and a click source, so the view is found once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, com.torvavel.call.show.R.id.btnCheck, "field 'btnCheck' and method 'onClick'");
    target.btnCheck = Utils.castView(view, com.torvavel.call.show.R.id.btnCheck, "field 'btnCheck'", QMUIAlphaImageButton.class);
    btnCheckClick = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flFeed = Utils.findRequiredViewAsType(source, com.torvavel.call.show.R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    // The next button has no fragment field and only routes its clicks to onClick.
    view = Utils.findRequiredView(source, com.torvavel.call.show.R.id.btnNext, "method 'onClick'");
    btnNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.torvavel.call.show.R.id.btnPre, "method 'onClick'");
    btnPreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NjjzwActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvContent = null;
    target.tvtitle = null;
    target.tvAnswer = null;
    target.btnCheck = null;
    target.flFeed = null;

    // Removing the listeners stops the views from holding callbacks that reach the fragment.
    btnCheckClick.setOnClickListener(null);
    btnCheckClick = null;
    btnNextClick.setOnClickListener(null);
    btnNextClick = null;
    btnPreClick.setOnClickListener(null);
    btnPreClick = null;
  }
}
