/*
 * Connects HomeFrament to its layout: the constructor looks up each view by id, casts it to the
 * field's type and assigns it, and attaches click listeners to both buttons that forward to the
 * fragment's onClick.
 */
package orange.light.wallpaper.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import collection.cream.wallpaper.themes.R;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class HomeFrament_ViewBinding implements Unbinder {
    @UiThread
    public HomeFrament_ViewBinding(final HomeFrament homeFrament, View view) {
        homeFrament.viewPager = Utils.findRequiredViewAsType(view, R.id.paer, "field 'viewPager'", QMUIViewPager.class);
        // The required lookup fails with the given description if the id is absent; the same view
        // then serves as both the field and the click target.
        View btnDtView = Utils.findRequiredView(view, R.id.btn_dt, "field 'btn_dt' and method 'onClick'");
        homeFrament.btn_dt = Utils.castView(btnDtView, R.id.btn_dt, "field 'btn_dt'", QMUIAlphaImageButton.class);
        // The debouncing listener drops further clicks until the current one is handled, so a
        // quick double tap switches the page only once.
        btnDtView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeFrament.onClick(view);
            }
        });
        View btnJtView = Utils.findRequiredView(view, R.id.btn_jt, "field 'btn_jt' and method 'onClick'");
        homeFrament.btn_jt = Utils.castView(btnJtView, R.id.btn_jt, "field 'btn_jt'", QMUIAlphaImageButton.class);
        btnJtView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeFrament.onClick(view);
            }
        });
        homeFrament.fl = Utils.findRequiredViewAsType(view, R.id.fl, "field 'fl'", FrameLayout.class);
    }

    /**
     * Does nothing, so the fields and listeners stay set after unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
