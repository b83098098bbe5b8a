/*
 * Fragment counterpart of the activity base classes. onCreateView inflates the subclass layout,
 * binds ButterKnife to it and calls init(), and onViewCreated calls initKotlinWidget only the
 * first time. The fragment builds its loading and tip dialogs on the host activity, and tips close
 * themselves after BaseActivity.TIP_DURATION. onDestroy unregisters EventBus and cancels both
 * dialogs.
 */
package com.torvavel.call.show.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    protected Context mContext;

    protected Activity mActivity;

    /**
     * Set to false after the first onViewCreated, so initKotlinWidget runs once per fragment
     * instance even if the view is created again.
     */
    private boolean isFirst = true;

    private QMUITipDialog tipDialog;

    private QMUITipDialog loadingDialog;

    /**
     * Called from every onCreateView after binding, so unlike initKotlinWidget it runs each time
     * the view is created.
     */
    protected void init() {
    }

    protected void initKotlinWidget() {
    }

    protected abstract int getLayoutId();

    @Override
    protected View onCreateView() {
        // These are read again on each view creation, not once per fragment.
        mActivity = getActivity();
        mContext = getContext();
        // Inflating with a null parent means the XML layout params of the root are not resolved
        // against a container.
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        // Binds against the inflated view, because the fragment has no view of its own yet at this
        // point.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        if (isFirst) {
            initKotlinWidget();
            isFirst = false;
        }
    }

    protected void turnSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1025 reaches turnSystemPermissionBack.
        if (requestCode == 1025) {
            turnSystemPermissionBack();
        }
    }

    protected void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Here super.onDestroy runs before the dialogs are cancelled; BaseActivity cancels them
        // first.
        super.onDestroy();
        if (null != tipDialog) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (null != loadingDialog) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    /**
     * 显示带文字的加载
     */
    protected void showLoading(String tip) {
        hideLoading();
        loadingDialog = null;
        // The dialog is built on getActivity(), not on the mContext field.
        loadingDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tip)
                .create();
        loadingDialog.show();
    }

    /**
     * 显示带文字的加载(不可取消)
     */
    protected void showLoadingC(String tip) {
        hideLoading();
        loadingDialog = null;
        // create(false) makes this loading dialog impossible to cancel, unlike showLoading.
        loadingDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tip)
                .create(false);
        loadingDialog.show();
    }

    /**
     * 取消带文字的加载
     */
    protected void hideLoading() {
        // Dismisses the dialog but keeps the reference until onDestroy.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示失败的弹窗
     */
    protected void showErrorTip(View view, String msg) {
        // Closes any visible tip before the new one replaces the field.
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        // Reuses the activity constant, so a tip lasts 1000 ms here too; the runnable closes
        // whatever tip is current when it fires.
        view.postDelayed(this::dismissTip, BaseActivity.TIP_DURATION);
    }

    /**
     * 显示成功的弹窗
     */
    protected void showSuccessTip(View view, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        view.postDelayed(this::dismissTip, BaseActivity.TIP_DURATION);
    }

    /**
     * 显示普通的弹窗
     */
    protected void showNormalTip(View view, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        view.postDelayed(this::dismissTip, BaseActivity.TIP_DURATION);
    }

    /**
     * 取消显示提示
     */
    private void dismissTip() {
        // The isShowing guard turns a late delayed call into a no-op.
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }
}
