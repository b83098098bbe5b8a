package orange.light.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.torvavel.call.show.util.Util;

import cc.shinichi.library.view.ImagePreviewActivity;
import collection.cream.wallpaper.themes.R;
import orange.light.wallpaper.activity.MoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StaticWallpaperTest extends AppTestSupport {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts MainActivity and switches the home tab to its 静态 page. */
    private static MainActivity staticPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_jt).performClick();
        idle();
        return main;
    }

    private static void clickItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Checks the MoreActivity the page asked for and starts it. */
    private static MoreActivity more(Activity from, int type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra("type", 0));
        return Robolectric.buildActivity(MoreActivity.class, next).setup().get();
    }

    private static String title(MoreActivity more) {
        return ((QMUITopBarLayout) more.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    private static int count(MoreActivity more) {
        return ((RecyclerView) more.findViewById(R.id.list)).getAdapter().getItemCount();
    }

    @Test
    public void aCategoryOpensItsMoreScreenWhoseItemOpensThePreview() {
        MainActivity main = staticPage();

        clickItem(main.findViewById(R.id.list2), 1);
        MoreActivity more = more(main, 7);
        assertEquals("火影忍者", title(more));
        assertEquals(4, count(more));

        grantStorage();
        clickItem(more.findViewById(R.id.list), 0);
        Intent preview = shadowOf(more).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("http://img.example/character/naruto/4.jpg", preview.getStringArrayListExtra("images").get(0));

        more.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void aCartoonOpensThePreviewOfItsImage() {
        MainActivity main = staticPage();
        grantStorage();

        clickItem(main.findViewById(R.id.list1), 0);
        Intent[] preview = new Intent[1];
        waitFor(() -> (preview[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(ImagePreviewActivity.class.getName(), preview[0].getComponent().getClassName());
        assertEquals("http://img.example/dongman/1.jpg", preview[0].getStringArrayListExtra("images").get(0));
    }

    @Test
    public void theSwitchButtonsSelectTheirPage() {
        MainActivity main = staticPage();
        ViewPager pager = main.findViewById(R.id.paer);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.btn_jt).isSelected());
        assertFalse(main.findViewById(R.id.btn_dt).isSelected());

        main.findViewById(R.id.btn_dt).performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.btn_dt).isSelected());
        assertFalse(main.findViewById(R.id.btn_jt).isSelected());
    }

    @Test
    public void aMenuButtonOpensItsType() {
        MainActivity main = staticPage();

        main.findViewById(R.id.menu3).performClick();
        idle();
        MoreActivity more = more(main, 3);
        assertEquals("专辑", title(more));
        assertEquals(JsonParser.parseString(Util.getStringFromAssets("json/黑暗少女风.json")).getAsJsonArray().size(), count(more));
    }

    @Test
    public void withoutPermissionAnItemAsksFirstAndNoClosesTheDialog() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("type", 5)).setup().get();

        clickItem(more.findViewById(R.id.list), 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View decor = dialog.getWindow().getDecorView();
        assertNotNull(withText(decor, "授权提醒：使用该功能需要以下权限："));

        withText(decor, "否").performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(more).getNextStartedActivity());
    }
}
