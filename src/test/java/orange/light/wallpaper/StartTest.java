package orange.light.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.torvavel.call.show.ad.AdActivity;
import com.torvavel.call.show.ad.AdConfig;

import collection.cream.wallpaper.themes.R;
import orange.light.wallpaper.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    private static String config(int closeAd, String adMode, String adDelay) {
        return "{\"code\":200,\"msg\":\"ok\",\"closeAd\":" + closeAd + ",\"vacation\":1,\"obj\":{\"appName\":\"YOUR_AD_APP_ID\","
                + "\"adMode\":\"" + adMode + "\",\"adDelay\":\"" + adDelay + "\",\"status\":\"1\"}}";
    }

    /** Starts the launcher and returns the activity it opens next. */
    private Intent launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(launcher);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        assertTrue(launcher.isFinishing());
        return next[0];
    }

    @Test
    public void startAsksTheServerTriesTheSplashAndShowsTheFourTabs() throws Exception {
        server.enqueue(new MockResponse().setBody(config(0, "1", "60")));

        Intent next = launch();

        RecordedRequest request = server.takeRequest();
        assertEquals("/m/api/queryConfigByKey", request.getPath());
        assertEquals("key=YOUR_AD_APP_ID", request.getBody().readUtf8());
        assertFalse(AdConfig.adDisable);
        assertTrue(AdConfig.isShowSplashAd);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"壁纸", "每日精选", "收藏", "个人中心"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
        }
        assertEquals(0, tabs.getSelectedIndex());
    }

    @Test
    public void closeAdTurnsTheAdsOff() {
        server.enqueue(new MockResponse().setBody(config(1, "1", "60")));

        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertTrue(AdConfig.adDisable);
    }

    @Test
    public void adModeOverridesVacationAndAdDelaySetsTheInterval() {
        server.enqueue(new MockResponse().setBody(config(0, "3", "5")));

        launch();

        assertEquals(AdConfig.VACATION_OFF_WORK_NOSPLASHAD, AdConfig.vacation);
        assertEquals(5 * 60 * 1000, AdActivity.AdDelay);
    }

    @Test
    public void aServerErrorIsRetriedAndTheAppStillStarts() {
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }

        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals(3, server.getRequestCount());
    }
}
