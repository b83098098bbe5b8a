/*
 * Wires the feedback form into FeedbackActivity: the top bar, three text fields, and a radio group
 * with its advice and question buttons. It also routes the submit button's clicks to onViewClick.
 * The top bar is looked up by the id topBar, not topbar as on the other screens, so the feedback
 * layout must use that id. Each required lookup throws if the id is missing or the view is of
 * another type, and this happens before the click listener is attached.
 */
package orange.light.wallpaper.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import collection.cream.wallpaper.themes.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editQq = Utils.findRequiredViewAsType(source, R.id.edit_qq, "field 'editQq'", EditText.class);
    target.rgAdvice = Utils.findRequiredViewAsType(source, R.id.rg_advice, "field 'rgAdvice'", RadioGroup.class);
    target.rbAdviceCheck = Utils.findRequiredViewAsType(source, R.id.rb_advice_check, "field 'rbAdviceCheck'", RadioButton.class);
    target.rbQuestionCheck = Utils.findRequiredViewAsType(source, R.id.rb_question_check, "field 'rbQuestionCheck'", RadioButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * The listener and field references are not cleared here, so they stay attached after unbind.
   */
  @Override
  public void unbind() {
  }
}
