/*
 * Base class for the app's QMUIActivity screens. onCreate sets the status-bar text mode and the
 * push-in animation, then sets the subclass layout, binds ButterKnife and calls init(). It keeps
 * at most one loading dialog and one tip dialog, and each show method first clears the earlier
 * dialog of its kind. Tips close themselves after TIP_DURATION milliseconds through a delayed post
 * on a view the caller passes in. onDestroy unregisters EventBus and cancels both dialogs.
 */
package com.torvavel.call.show.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.torvavel.call.show.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 所有UI的父类
 */
public abstract class BaseActivity extends QMUIActivity {

    /**
     * Set to this in onCreate, so it is null until onCreate reaches that line; showToast uses it.
     */
    protected Context mContext;

    public Activity mActivity;

    /**
     * Holds the current tip; each show*Tip call replaces it and onDestroy drops it.
     */
    private QMUITipDialog tipDialog;

    /**
     * Kept apart from tipDialog, so dismissTip never closes the loading indicator and hideLoading
     * never closes a tip.
     */
    private QMUITipDialog loadingDialog;

    /**
     * The layout resource id that onCreate passes to setContentView.
     */
    protected abstract int getContentViewId();

    //延时返回时间
    public static final int TIP_DURATION = 1000;

    /**
     * The order matters: setContentViewBefore runs before any view exists, ButterKnife.bind needs
     * the inflated layout, and init runs last so subclasses see fields that are already bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置状态栏文字颜色
        if (isStatusTextBlack()) {
            // Light mode gives dark status-bar text, which matches isStatusTextBlack returning
            // true.
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }

        mContext = this;
        mActivity = this;
        // Sets the enter animation here; finish applies the matching back animation.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        setContentViewBefore();

        setContentView(getContentViewId());

        // Must follow setContentView so the annotated views can be found in the layout.
        ButterKnife.bind(this);

        init();
    }

    //提供给子类
    protected void setContentViewBefore() {
    }

    /**
     * Setup hook for subclasses, called at the end of onCreate after the views are bound.
     */
    protected abstract void init();

    /**
     * 设置状态栏文字是否为黑色,默认为false
     */
    protected boolean isStatusTextBlack() {
        return false;
    }

    /**
     * Default handler for request code 1025 only prints a line; override it to react.
     */
    protected void turnSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1025 is the only code handled here; any other result goes only to super.
        if (requestCode == 1025) {
            turnSystemPermissionBack();
        }
    }

    /**
     * 注册EventBus
     */
    @SuppressWarnings("unused")
    protected void registerEventBus() {
        // The isRegistered check makes repeat calls harmless, because EventBus throws when the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Subclasses that never called registerEventBus skip the unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (null != tipDialog) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (null != loadingDialog) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        // Any exception from the superclass teardown is printed and swallowed, so it never leaves
        // onDestroy.
        try {
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs right after super.finish so the back animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    /**
     * 显示带文字的加载
     */
    protected void showLoading(String tip) {
        // Dismisses any loading dialog already shown, so at most one is visible before the field
        // is replaced.
        hideLoading();
        loadingDialog = null;
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tip)
                .create();
        loadingDialog.show();
    }

    /**
     * 显示带文字的加载(不可取消)
     */
    protected void showLoadingC(String tip) {
        // create(false) builds a dialog that cannot be cancelled, where showLoading uses plain
        // create().
        hideLoading();
        loadingDialog = null;
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tip)
                .create(false);
        loadingDialog.show();
    }

    /**
     * 取消带文字的加载
     */
    protected void hideLoading() {
        // Dismisses the dialog but keeps the reference; only onDestroy sets the field to null.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示失败的弹窗
     */
    protected void showErrorTip(View view, String msg) {
        // Closes any visible tip before the new one is built.
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        // The delayed runnable reads tipDialog only when it fires: a tip shown at 0 ms and another
        // at 600 ms both close at 1000 ms.
        view.postDelayed(this::dismissTip, TIP_DURATION);
    }

    /**
     * 显示成功的弹窗
     */
    protected void showSuccessTip(View view, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        view.postDelayed(this::dismissTip, TIP_DURATION);
    }

    /**
     * 显示普通的弹窗
     */
    protected void showNormalTip(View view, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        view.postDelayed(this::dismissTip, TIP_DURATION);
    }

    /**
     * 显示无图标的弹窗
     */
    protected void showNoIconTip(View view, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(0)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        view.postDelayed(this::dismissTip, TIP_DURATION);
    }

    /**
     * 取消显示提示
     */
    private void dismissTip() {
        // The isShowing guard makes a delayed call a no-op when the tip is already closed.
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * 统一的吐司
     */
    protected void showToast(String msg) {
        // Relies on mContext, so it only works after onCreate has run.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
