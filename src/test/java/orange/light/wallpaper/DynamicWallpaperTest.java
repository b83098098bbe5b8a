/*
 * Covers the first home page, a vertical pager of video items read from an asset JSON. The collect
 * button adds or removes a database row and swaps its icon, and a new MainActivity reads that
 * state back. Downloads go to the app's cache path, and their outcome shows as dialog text:
 * success, failure, or already downloaded when the file exists. Without storage a permission
 * dialog comes first. The tests also check that the pager keeps its pages and collect state across
 * tab changes, and that its video pauses and resumes with them. Each test gets a fresh
 * MainActivity from openThePage.
 */
package orange.light.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.JsonParser;
import com.torvavel.call.show.App;
import com.torvavel.call.show.util.Util;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import collection.cream.wallpaper.themes.R;
import orange.light.wallpaper.entity.CollectionModel;
import orange.light.wallpaper.fragment.HomeSubFragmentOne;
import orange.light.wallpaper.view.VerticalViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
public class DynamicWallpaperTest extends AppTestSupport {

    private MainActivity main;
    private HomeSubFragmentOne page;
    private View firstItem;

    @Before
    public void openThePage() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The page is the first child fragment of the first top-level fragment.
        page = (HomeSubFragmentOne) main.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        // The pager's first child is the first item's view.
        firstItem = ((ViewGroup) main.findViewById(R.id.vvp_main1)).getChildAt(0);
        // Runs posted set-up work before any test touches the item.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int collectIcon(TextView button) {
        // Index 1 is the top compound drawable; its source resource id tells which icon is set.
        return shadowOf(button.getCompoundDrawables()[1]).getCreatedFromResId();
    }

    /**
     * Depth-first, so texts are added in view-tree order.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Texts of the latest dialog while it shows. */
    private static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog yields an empty list, so waiting on a text only succeeds while a
        // dialog shows it.
        if (dialog != null && dialog.isShowing()) texts(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static File cached(String url) {
        return new File(App.getContext().getCachePath() + url.substring(url.indexOf("/")));
    }

    @Test
    public void collectTogglesTheRowAndIconAndDownloadSavesTheFile() throws Exception {
        TextView collect = firstItem.findViewById(R.id.qtv_collection);
        // Not collected at the start.
        assertEquals(R.mipmap.collect_icon, collectIcon(collect));

        collect.performClick();
        List<CollectionModel> rows = LitePal.order("id").find(CollectionModel.class);
        assertEquals(1, rows.size());
        assertEquals("http://img.example/live/1.mp4", rows.get(0).getPath());
        assertEquals(R.mipmap.collect_check_icon, collectIcon(collect));
        // A new MainActivity shows the checked icon, so the state comes from the stored row, not
        // the old views.
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class).setup().get();
        View reopenedItem = ((ViewGroup) reopened.findViewById(R.id.vvp_main1)).getChildAt(0);
        assertEquals(R.mipmap.collect_check_icon, collectIcon(reopenedItem.findViewById(R.id.qtv_collection)));

        // The second click removes the row and restores the plain icon.
        collect.performClick();
        assertTrue(LitePal.order("id").find(CollectionModel.class).isEmpty());
        assertEquals(R.mipmap.collect_icon, collectIcon(collect));

        grantStorage();
        server.enqueue(new MockResponse().setBody("video bytes"));
        String url = server.url("/live/a.mp4").toString();
        page.onDownload(url);

        // The download runs in the background, so this polls for the success text.
        waitFor(() -> dialogTexts().contains("下载成功~"));
        assertEquals("/live/a.mp4", server.takeRequest().getPath());
        // The saved file holds exactly the response body.
        assertEquals("video bytes", new String(Files.readAllBytes(cached(url).toPath()), "UTF-8"));
    }

    @Test
    public void aServerErrorFailsTheDownloadAndAFileAlreadyThereIsNotFetched() throws Exception {
        grantStorage();
        server.enqueue(new MockResponse().setResponseCode(500));
        String url = server.url("/live/b.jpg").toString();

        page.onDownload(url);
        waitFor(() -> dialogTexts().contains("下载失败！"));
        // The 500 response leaves nothing at the cache path.
        assertFalse(cached(url).exists());

        cached(url).getParentFile().mkdirs();
        // An empty file at the cache path is enough for the next download to count as done.
        assertTrue(cached(url).createNewFile());
        page.onDownload(url);
        waitFor(() -> dialogTexts().contains("已下载！"));
        // The count stays at 1, from the failed first download only, so the existing file was not
        // fetched again.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void withoutPermissionTheDownloadAsksFirstAndNoClosesTheDialog() {
        // Storage is not granted, so a permission dialog comes first.
        page.onDownload(server.url("/live/c.mp4").toString());

        assertTrue(dialogTexts().get(0).startsWith("授权提醒：使用该功能需要以下权限："));
        // "否" only closes the dialog; nothing is requested.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "否").performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void afterAnotherTabThePagerStillHoldsItsPagesAndTheirCollectState() {
        ((TextView) firstItem.findViewById(R.id.qtv_collection)).performClick();
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        tabs.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        tabs.selectTab(0);
        shadowOf(Looper.getMainLooper()).idle();

        VerticalViewPager pager = main.findViewById(R.id.vvp_main1);
        // The page count must equal the number of entries in the asset JSON, so no pages are lost
        // on the way back.
        assertEquals(JsonParser.parseString(Util.getStringFromAssets("json/动漫动态.json")).getAsJsonArray().size(),
                pager.getAdapter().getCount());
        assertEquals(R.mipmap.collect_check_icon, collectIcon(pager.getChildAt(0).findViewById(R.id.qtv_collection)));
    }

    @Test
    public void changingTabsPausesAndResumesTheVideo() {
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        ShadowVideoView video = shadowOf((VideoView) firstItem.findViewById(R.id.video_view));

        // Leaving the tab pauses the first item's video.
        tabs.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());

        // Coming back starts it again.
        tabs.selectTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
