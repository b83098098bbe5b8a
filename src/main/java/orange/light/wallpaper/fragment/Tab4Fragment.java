/*
 * A fragment built on AdFragment that names fragment_tab4 as its layout and, in init, sets the top
 * bar's title.
 */
package orange.light.wallpaper.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import collection.cream.wallpaper.themes.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.torvavel.call.show.ad.AdFragment;

public class Tab4Fragment extends AdFragment {
    /**
     * Tab4Fragment_ViewBinding assigns this field, and init reads it, so binding must run before
     * init.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    @Override
    protected void fragmentAdClose() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void init() {
        topbar.setTitle("语录");
    }
}
