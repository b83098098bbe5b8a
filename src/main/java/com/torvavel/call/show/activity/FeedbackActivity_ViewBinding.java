/*
 * Butter Knife binder for FeedbackActivity. The constructor assigns seven required views to the
 * activity's fields. It then finds btnSubmit, keeps a reference to it and attaches a listener that
 * forwards clicks to onViewClick. unbind nulls every field and detaches that listener. It can only
 * be called once, because the first call clears target.
 */
package com.torvavel.call.show.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import collection.cream.wallpaper.themes.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View btnSubmit;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The decor view is used as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has a different type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.editDes = Utils.findRequiredViewAsType(source, com.torvavel.call.show.R.id.edit_des, "field 'editDes'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, com.torvavel.call.show.R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editQq = Utils.findRequiredViewAsType(source, com.torvavel.call.show.R.id.edit_qq, "field 'editQq'", EditText.class);
    target.rgAdvice = Utils.findRequiredViewAsType(source, com.torvavel.call.show.R.id.rg_advice, "field 'rgAdvice'", RadioGroup.class);
    target.rbAdviceCheck = Utils.findRequiredViewAsType(source, com.torvavel.call.show.R.id.rb_advice_check, "field 'rbAdviceCheck'", RadioButton.class);
    target.rbQuestionCheck = Utils.findRequiredViewAsType(source, com.torvavel.call.show.R.id.rb_question_check, "field 'rbQuestionCheck'", RadioButton.class);
    view = Utils.findRequiredView(source, com.torvavel.call.show.R.id.btnSubmit, "method 'onViewClick'");
    btnSubmit = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released. A fast double tap therefore calls onViewClick once, so finish and the toast are
    // not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // After the first unbind, target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.editDes = null;
    target.editPhone = null;
    target.editQq = null;
    target.rgAdvice = null;
    target.rbAdviceCheck = null;
    target.rbQuestionCheck = null;

    // Removing the listener releases the anonymous class, which captures the activity through the
    // final target parameter.
    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
