/*
 * Connects HomeSubFragmentTwo to its layout: the two lists are looked up and assigned to the
 * fragment's fields, and five buttons are found only to attach click listeners, so none of the
 * buttons is stored.
 */
package orange.light.wallpaper.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import collection.cream.wallpaper.themes.R;

public class HomeSubFragmentTwo_ViewBinding implements Unbinder {
    @UiThread
    public HomeSubFragmentTwo_ViewBinding(final HomeSubFragmentTwo homeSubFragmentTwo, View view) {
        // Each required lookup fails with its description string if the id is missing, so the
        // layout must hold both lists and all five buttons.
        homeSubFragmentTwo.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        homeSubFragmentTwo.list2 = Utils.findRequiredViewAsType(view, R.id.list2, "field 'list2'", RecyclerView.class);
        // All five listeners forward to the same onClick, which tells them apart by view id;
        // debouncing drops repeat clicks until the current one is handled, so a quick double tap
        // starts one ad.
        Utils.findRequiredView(view, R.id.more, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeSubFragmentTwo.onClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.menu1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeSubFragmentTwo.onClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.menu2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeSubFragmentTwo.onClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.menu3, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeSubFragmentTwo.onClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.menu4, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeSubFragmentTwo.onClick(view);
            }
        });
    }

    /**
     * Does nothing; the bound fields and listeners remain set.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
