package orange.light.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvavel.call.show.ad.AdActivity;
import com.torvavel.call.show.ad.AdConfig;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Shared set-up of the app's tests: a MockWebServer as the app's server, and the app's static
 * ad state as a fresh start leaves it; Glide's work ends with each test, so none of it reaches the next.
 */
public abstract class AppTestSupport {

    protected MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        // Points the app's HTTP base at the mock server under /m/. It is cleared after each test
        // so later code never reaches a stopped server.
        System.setProperty("rxhttp.domain", server.url("/m/").toString());
        AdConfig.adDisable = false;
        AdConfig.isShowSplashAd = true;
        AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
        AdConfig.setAdAppId("YOUR_AD_APP_ID");
        AdConfig.setSplashCodeId("YOUR_SPLASH_CODE_ID");
        // 1000 × 60 × 60 = 3,600,000 ms, which is one hour.
        AdActivity.AdDelay = 1000 * 60 * 60;
        AdActivity.lastShowDialog = 0;
        AdActivity.curVideoClass = null;
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("rxhttp.domain");
        server.shutdown();
        // Glide's work is stopped here so none of it reaches the next test.
        Glide.tearDown();
        // Nulls EventBus's static default instance through reflection, so the next test gets a new
        // bus. Subscribers registered by this test's activities then do not carry over.
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper (20 ms of its clock a turn) until the condition holds, letting background work (network) go on. */
    protected static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 s of wall-clock time with an AssertionError.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            // Advances the looper's clock by 20 ms so timers and delayed posts come due. The real
            // 10 ms sleep that follows lets network threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void grantStorage() {
        // Grants only the all-files storage permission. Tests that skip this call see the app ask
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    /** The view under the given one that shows the text, or null; QMUI's dialog titles end in a zero-width space. */
    protected static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().replace("\u200B", "").equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
