/*
 * Binds the main screen's view fields by looking each one up in the inflated view tree and
 * assigning it directly onto the activity. Butter Knife's required lookup throws if an id is
 * missing from source or its view has a different type.
 */
package orange.light.wallpaper;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import collection.cream.wallpaper.themes.R;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class MainActivity_ViewBinding implements Unbinder {
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
    target.tabSegment = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  /**
   * Nothing is released here, so the activity keeps its pager, tab and banner references after
   * unbind returns.
   */
  @Override
  public void unbind() {
  }
}
