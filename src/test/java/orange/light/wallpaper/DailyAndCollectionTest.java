/*
 * Exercises two tabs of MainActivity. The daily tab shows a header with today's date, a six-item
 * grid, and an image preview that sits behind the storage permission. The collection tab shows
 * rows saved in the database, newest first, and an empty view when none are saved, and it reloads
 * each time it is shown. An mp4 row opens SimplePlayer and any other row opens the image preview.
 * Each test starts a fresh MainActivity through showTab, and later steps read the activity and
 * controller it stores.
 */
package orange.light.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;
import collection.cream.wallpaper.themes.R;
import orange.light.wallpaper.activity.SimplePlayer;
import orange.light.wallpaper.adapter.Tab3Adapter;
import orange.light.wallpaper.entity.CollectionModel;
import orange.light.wallpaper.fragment.Tab2Frament;
import orange.light.wallpaper.fragment.Tab3Frament;

@RunWith(RobolectricTestRunner.class)
public class DailyAndCollectionTest extends AppTestSupport {


    /**
     * Kept so a test can replay lifecycle steps on the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** Starts MainActivity and shows the tab; returns the tab's list. */
    private RecyclerView showTab(int index, Class<? extends Fragment> type) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(index);
        // The tab's fragment appears only after posted work runs, so this polls until it is
        // resumed.
        waitFor(() -> page(type) != null);
        return page(type).findViewById(R.id.list);
    }

    private View page(Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only a resumed instance counts, so a fragment of the same type that is still being
            // created or is paused is skipped.
            if (type.isInstance(f) && f.isResumed()) return f.getView();
        }
        return null;
    }

    private static void clickRow(RecyclerView list, int position) {
        // The row's holder exists only once the list has laid it out.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Clicks the row and returns the activity the app opens after the ad gate. */
    private Intent click(RecyclerView list, int position) {
        clickRow(list, position);
        return nextStarted();
    }

    private Intent nextStarted() {
        ShadowActivity shadow = shadowOf(main);
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda stores it as it
        // polls; polling again would lose it.
        waitFor(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        return next[0];
    }

    private static void assertPreviewOf(String url, Intent intent) {
        assertEquals(ImagePreviewActivity.class.getName(), intent.getComponent().getClassName());
        // The preview gets a one-element list of URLs under the extra "images".
        assertEquals(new ArrayList<>(List.of(url)), intent.getStringArrayListExtra("images"));
    }

    private static void collect(String path) {
        CollectionModel model = new CollectionModel();
        model.setPath(path);
        // Saves one row for the collection tab to read.
        model.save();
    }

    @Test
    public void dailyShowsTodayAndTheTripGridAndAnItemOpensThePreview() {
        // Granted first, so the click opens the preview at once instead of the permission dialog.
        grantStorage();
        RecyclerView list = showTab(1, Tab2Frament.class);

        LocalDate today = LocalDate.now();
        // The day is zero-padded to two digits and followed by 日. The full header also has the
        // zero-padded month with 月, then the four-digit year.
        String day = String.format("%02d日", today.getDayOfMonth());
        assertEquals(day + "/" + String.format("%02d月/%d", today.getMonthValue(), today.getYear()),
                ((TextView) page(Tab2Frament.class).findViewById(R.id.tv_date)).getText().toString());
        assertEquals(day, ((TextView) page(Tab2Frament.class).findViewById(R.id.tv_day)).getText().toString());
        assertEquals(6, list.getAdapter().getItemCount());

        // Row 1 previews 2.jpg; in the next test row 0 previews 1.jpg.
        assertPreviewOf("http://img.example/lvtu/2.jpg", click(list, 1));
    }

    @Test
    public void withoutPermissionTheDialogAsksFirstThenThePreviewOpens() {
        RecyclerView list = showTab(1, Tab2Frament.class);
        clickRow(list, 0);
        // Without storage the click starts nothing and shows a dialog instead.
        assertNull(shadowOf(main).getNextStartedActivity());

        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        // Accepting with "是" starts the system permission request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList("android.permission.MANAGE_EXTERNAL_STORAGE"), Arrays.asList(request.requestedPermissions));
        // Granted before the result is delivered, so any recheck in the app sees it held.
        grantStorage();
        // 0 is PackageManager.PERMISSION_GRANTED.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});

        // The click that was held back opens the preview once permission arrives.
        assertPreviewOf("http://img.example/lvtu/1.jpg", nextStarted());
    }

    @Test
    public void collectionListsNewestFirstAndPlaysAnMp4OrPreviewsAnImage() {
        grantStorage();
        // a is saved before b, so b coming first shows the list is ordered newest first.
        collect("http://img.example/a.jpg");
        collect("http://video.example/b.mp4");
        RecyclerView list = showTab(2, Tab3Frament.class);

        List<String> paths = new ArrayList<>();
        for (CollectionModel model : ((Tab3Adapter) list.getAdapter()).getData()) paths.add(model.getPath());
        assertEquals(Arrays.asList("http://video.example/b.mp4", "http://img.example/a.jpg"), paths);

        Intent play = click(list, 0);
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        // Starting SimplePlayer with the captured intent checks that the intent carries the path
        // the player uses.
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, play).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video_view));
        assertEquals("http://video.example/b.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        assertPreviewOf("http://img.example/a.jpg", click(list, 1));
    }

    @Test
    public void anEmptyCollectionShowsTheEmptyViewAndEachShowReloads() {
        RecyclerView list = showTab(2, Tab3Frament.class);
        // With no saved rows the tab shows the empty text.
        waitFor(() -> withText(list, "暂无收藏") != null);

        // Saved while the tab is already on screen, so only a reload can show it.
        collect("http://img.example/c.jpg");
        // Takes the activity through stop and back, which shows the tab again and makes it reload.
        controller.pause().stop().restart().start().resume();

        waitFor(() -> withText(list, "暂无收藏") == null);
        assertEquals("http://img.example/c.jpg", ((Tab3Adapter) list.getAdapter()).getData().get(0).getPath());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
