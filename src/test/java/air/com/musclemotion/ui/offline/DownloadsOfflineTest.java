/*
 * Checks the downloads screen with the device offline. Videos are downloaded by replaying the
 * app's recorded service start into a VideoDownloadingService built by hand and waiting for the
 * file to appear. The connection is then removed and offline_nav_graph is opened. One test
 * downloads from the video screen's sheet and follows the listed entry back to the video screen,
 * asserting that the player reads the local file. The other downloads three clips directly,
 * removes an entry and then a whole chapter group with snackbar undo, and finally lets a removal
 * stand so its file is deleted. Rows are found by the title shown in either an entry layout or a
 * group layout.
 */
package air.com.musclemotion.ui.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import air.com.musclemotion.Screens;
import air.com.musclemotion.TestApp;
import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.service.VideoDownloadingService;
import air.com.musclemotion.ui.AnatomyMainActivity;
import air.com.musclemotion.ui.theory.video.model.VideoData;
import air.com.musclemotion.view.activities.LoginActivity;
import unnamed.BaseService;
import unnamed.VideoArgs;

/**
 * The downloads screen (offline_nav_graph; no route leads there, so the tests navigate to it), with
 * the device offline, listing what the video screen downloaded. The screen is tall enough to show
 * every row of the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class DownloadsOfflineTest {

    /**
     * Signs in like the other UI tests: it commits a token for a fixed account, lets LoginActivity
     * record its next activity, and builds AnatomyMainActivity from that intent.
     */
    private static AnatomyMainActivity signedIn() {
        server.User user = TestApp.server().store().findUserByEmail("anna.demo@example.com");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("sp_token", TestApp.server().store().issueToken(user)).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(AnatomyMainActivity.class, next).setup().get();
    }

    /** Downloads a video through the download service, as the video screen's sheet starts it. */
    private static void download(String id, String title, String chapter, String clip) {
        Context app = RuntimeEnvironment.getApplication();
        // The media URL is the server base plus media/ and the clip name. The chapter string is
        // what the downloads screen later shows as the group title, for example Upper Limb for the
        // first two clips below.
        BaseService.start(app, new VideoData(TestApp.server().baseUrl() + "media/" + clip, id, title, null, null,
                "theory", "Kinesiology", chapter, null, false, null, null, null, null));
        // Under Robolectric the start is only recorded, so the recorded intent is replayed into a
        // service built here, and startCommand runs it.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(VideoDownloadingService.class, started).create().startCommand(0, 1);
        // A download counts as finished once files/videos/<id>.mp4 exists, the same path later
        // assertions check.
        Screens.waitFor(() -> new File(app.getFilesDir(), "videos/" + id + ".mp4").exists());
    }

    private static void openDownloadsOffline(AnatomyMainActivity main) {
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the ConnectivityManager report no connection before the
        // screen opens, so the screen starts offline.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        Screens.navController(main).navigate(R.id.offline_nav_graph);
        assertEquals(R.id.downloadsOfflineFragment, Screens.destination(main));
    }

    private static boolean shows(AnatomyMainActivity main, String text) {
        return Screens.visibleTexts(main).contains(text);
    }

    /** The row of the downloads list that shows the text. */
    private static View row(AnatomyMainActivity main, String text) {
        RecyclerView list = main.findViewById(R.id.rv_downloads);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView title = child.findViewById(child.findViewById(R.id.tv_entry_title) != null ? R.id.tv_entry_title : R.id.tv_group_title);
            if (text.equals(title.getText().toString())) {
                return child;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void aVideoDownloadedOnTheVideoScreenIsListedOfflineAndPlaysFromItsFile() {
        AnatomyMainActivity main = signedIn();
        Screens.navController(main).navigate(R.id.action_global_to_videoFragment, VideoArgs.build(
                new ArrayList<>(Collections.singletonList("v-shoulder-flexion")), "theory", "v-shoulder-flexion", null, 0));
        Screens.waitFor(() -> main.findViewById(R.id.btn_download) != null && shows(main, "Shoulder Flexion"));
        main.findViewById(R.id.btn_download).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // As in download, the service start triggered by the sheet's button has to be run by hand.
        sheet.findViewById(R.id.btn_start_download).performClick();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(VideoDownloadingService.class, started).create().startCommand(0, 1);
        // Waits on the sheet's own status text, which confirms that the sheet saw the download
        // complete.
        Screens.waitFor(() -> "Downloaded for offline use".equals(
                ((TextView) sheet.findViewById(R.id.tv_download_state)).getText().toString()));
        sheet.dismiss();

        openDownloadsOffline(main);
        Screens.waitFor(() -> shows(main, "Upper Limb") && shows(main, "Shoulder Flexion"));
        // The toolbar's no-internet icon confirms the screen treats the device as offline.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_toolbar_no_internet).getVisibility());
        assertFalse(shows(main, "Nothing downloaded yet"));

        // Opening an entry goes to the video screen. The player is attached later, so the test
        // waits for it and then requires its media item URI to be the downloaded file rather than
        // the server URL.
        row(main, "Shoulder Flexion").performClick();
        assertEquals(R.id.videoFragment, Screens.destination(main));
        Screens.waitFor(() -> {
            PlayerView player = main.findViewById(R.id.player_view);
            return player != null && player.getPlayer() != null;
        });
        PlayerView player = main.findViewById(R.id.player_view);
        File file = new File(main.getFilesDir(), "videos/v-shoulder-flexion.mp4");
        assertEquals("file://" + file.getAbsolutePath(),
                player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());

        // Back returns to the downloads list, which must still show both the group and the entry.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(R.id.downloadsOfflineFragment, Screens.destination(main));
        Screens.waitFor(() -> shows(main, "Upper Limb") && shows(main, "Shoulder Flexion"));
    }

    @Test
    public void removingADownloadOrACollectionOffersUndoAndUndoBringsItBack() {
        AnatomyMainActivity main = signedIn();
        download("v-shoulder-flexion", "Shoulder Flexion", "Upper Limb", "clip-blue.mp4");
        download("v-elbow-flexion", "Elbow Flexion", "Upper Limb", "clip-red.mp4");
        download("v-hip-flexion", "Hip Flexion", "Lower Limb", "clip-green.mp4");
        openDownloadsOffline(main);
        Screens.waitFor(() -> shows(main, "Elbow Flexion") && shows(main, "Hip Flexion"));

        // Removing one entry hides it and shows a snackbar, while the other Upper Limb entry stays
        // listed.
        row(main, "Elbow Flexion").findViewById(R.id.btn_remove_entry).performClick();
        Screens.waitFor(() -> shows(main, "Downloads removed") && !shows(main, "Elbow Flexion"));
        assertTrue(shows(main, "Shoulder Flexion"));
        // The snackbar's action undoes the removal and brings the entry back.
        main.findViewById(R.id.snackbar_action_button).performClick();
        Screens.waitFor(() -> shows(main, "Elbow Flexion"));

        // Removing the Lower Limb group hides both the header and its only video.
        row(main, "Lower Limb").findViewById(R.id.btn_remove_group).performClick();
        Screens.waitFor(() -> !shows(main, "Hip Flexion") && !shows(main, "Lower Limb"));
        main.findViewById(R.id.snackbar_action_button).performClick();
        Screens.waitFor(() -> shows(main, "Hip Flexion"));

        // Once its snackbar has gone, a removal deletes the files.
        row(main, "Elbow Flexion").findViewById(R.id.btn_remove_entry).performClick();
        File elbow = new File(main.getFilesDir(), "videos/v-elbow-flexion.mp4");
        Screens.waitFor(() -> {
            // Each poll advances the main looper by 500 ms, so the snackbar's timeout can pass and
            // the deferred deletion can run.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return !elbow.exists();
        });
        assertFalse(shows(main, "Elbow Flexion"));
        // Only the removed video's file is deleted, and another video in the same chapter keeps
        // its file.
        assertTrue(new File(main.getFilesDir(), "videos/v-shoulder-flexion.mp4").exists());
    }
}
