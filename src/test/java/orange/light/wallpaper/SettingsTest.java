/*
 * Covers the personal center tab of MainActivity: the personal recommendation switch, the privacy
 * policy and user agreement pages, and feedback. The switch changes its icon, shows a toast, and
 * keeps its state when the activity is recreated. The policy pages ask the server for a page URL
 * in a form post. They load the page the server names, or a bundled asset page when the server
 * fails or has none. Feedback rejects blank input, submits and closes, and its top bar button also
 * closes it. Each test builds its own activities through settingsTab and open.
 */
package orange.light.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.torvavel.call.show.activity.PrivacyActivity;

import collection.cream.wallpaper.themes.R;
import orange.light.wallpaper.activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestSupport {

    /** The main screen with the tab 个人中心 shown. */
    private static MainActivity settingsTab(ActivityController<MainActivity> controller) {
        MainActivity main = controller.get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(3);
        // Runs the posted tab switch so its views exist before lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static int icon(MainActivity main) {
        ImageView notice = main.findViewById(R.id.qib_user_notice);
        // The drawable's source resource id tells which switch icon is showing.
        return shadowOf(notice.getDrawable()).getCreatedFromResId();
    }

    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs work the click posted, such as toasts and starting activities.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the given setting and starts the activity it opens. */
    private static <T extends android.app.Activity> T open(int id, Class<T> type) {
        // Each call opens a fresh MainActivity, so tests do not share screens.
        MainActivity main = settingsTab(Robolectric.buildActivity(MainActivity.class).setup());
        click(main, id);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Built from the captured intent, so the new activity sees the extras the setting put in.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static String title(android.app.Activity activity, int topBarId) {
        return ((QMUITopBarLayout) activity.findViewById(topBarId)).getTopBar().getTitle().toString();
    }

    @Test
    public void personalRecommendationSwitchTogglesAndIsKeptAcrossARestart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = settingsTab(controller);
        assertEquals("粤ICP备2000000000号-1A", ((TextView) main.findViewById(R.id.tv_provider)).getText().toString());
        // The switch starts in the open state.
        assertEquals(R.mipmap.icon_set_notice_open, icon(main));

        click(main, R.id.qib_user_notice);
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_set_notice_close, icon(main));

        // Still closed after recreation, so the state is kept outside the activity instance.
        main = settingsTab(controller.recreate());
        assertEquals(R.mipmap.icon_set_notice_close, icon(main));

        click(main, R.id.qib_user_notice);
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_set_notice_open, icon(main));
    }

    @Test
    public void privacyPolicyLoadsTheServersPageAndBackClosesIt() throws Exception {
        // The server answers code 200 with a relative pageUrl.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"obj\":{\"pageUrl\":\"privacy/9.html\"}}"));

        PrivacyActivity privacy = open(R.id.qib_private, PrivacyActivity.class);
        WebView webView = privacy.findViewById(R.id.webView);
        // The policy request is made asynchronously, so this polls until the WebView has loaded
        // something.
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);

        assertEquals("隐私政策", title(privacy, R.id.topbar));
        RecordedRequest request = server.takeRequest();
        // The /m/ prefix comes from the rxhttp.domain base set for each test.
        assertEquals("/m/api/getPolicyInfo", request.getPath());
        // A form body naming the app's package as umengid, with channelId 9.
        assertEquals("umengid=collection.cream.wallpaper.themes&channelId=9", request.getBody().readUtf8());
        assertEquals("http://advert.example/m/privacy/9.html", shadowOf(webView).getLastLoadedUrl());

        click(privacy, R.id.qmui_topbar_item_left_back);
        // The top bar's back button finishes the page.
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void privacyPolicyFallsBackToTheChannelsAssetPageOnAServerError() {
        server.enqueue(new MockResponse().setResponseCode(500));

        PrivacyActivity privacy = open(R.id.qib_private, PrivacyActivity.class);
        WebView webView = privacy.findViewById(R.id.webView);
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);

        // On a 500 the page falls back to the channel's bundled privacy page.
        assertEquals("file:///android_asset/privacy_policy_vivo.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void userAgreementAsksForItsOwnPageAndShowsTheAssetPageWhenTheServerHasNone() throws Exception {
        // The HTTP status is 200, but code 500 in the body means the server has no page.
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"msg\":\"none\"}"));

        PrivacyActivity agreement = open(R.id.qib_user, PrivacyActivity.class);
        WebView webView = agreement.findViewById(R.id.webView);
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);

        assertEquals("用户协议", title(agreement, R.id.topbar));
        // The agreement uses the same request with ".UserRule" appended to umengid.
        assertEquals("umengid=collection.cream.wallpaper.themes.UserRule&channelId=9",
                server.takeRequest().getBody().readUtf8());
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void feedbackNeedsSomeTextThenSubmitsAndCloses() {
        FeedbackActivity feedback = open(R.id.qib_advice, FeedbackActivity.class);
        assertEquals("问题反馈", title(feedback, R.id.topBar));

        ((EditText) feedback.findViewById(R.id.edit_des)).setText("   ");
        click(feedback, R.id.btnSubmit);
        // Whitespace alone counts as no input, and the screen stays open.
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.edit_qq)).setText("12345");
        click(feedback, R.id.btnSubmit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackBackClosesIt() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        // The top bar's right button closes the screen.
        click(feedback, R.id.topbar_right_btn);

        assertTrue(feedback.isFinishing());
    }
}
