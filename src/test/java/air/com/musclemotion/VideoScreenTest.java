/*
 * Drives the video screen under Robolectric from a signed-in main activity, covering titles,
 * paging, auto-next, orientation and fullscreen, player modes, saved playback positions, view
 * analytics, an exercise-sheet host and downloads. Each test signs in by storing a server-issued
 * token in default preferences and letting LoginActivity start the main activity, then navigates
 * to the video destination with video ids or VideoData. Assertions read the visible texts, the
 * pager and its page fragments, shared preferences and the tracked analytics events. playUntil
 * keeps the looper and clock moving so the player can progress, and downloads go through a sheet
 * dialog whose started service intent is captured and run by hand.
 */
package air.com.musclemotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.service.VideoDownloadingService;
import air.com.musclemotion.ui.AnatomyMainActivity;
import air.com.musclemotion.ui.custom.SimpleRatingBar;
import air.com.musclemotion.ui.theory.video.VideoFragment;
import air.com.musclemotion.ui.theory.video.model.VideoData;
import air.com.musclemotion.ui.theory.video.model.VideoPresentationContext;
import air.com.musclemotion.view.activities.LoginActivity;
import kotlin.jvm.functions.Function0;
import unnamed.AnalyticsEntryPoint;
import unnamed.MixpanelAnalyticsEvents;
import unnamed.SheetController;
import unnamed.VideoAnalyticsContext;
import unnamed.VideoArgs;
import unnamed.VideoDirections;
import unnamed.VideoPlayerFragment;

/**
 * The video screen, opened from the main activity the way Home and Theory open it, against the
 * stand-in server's videos.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoScreenTest {

    /**
     * Id of the clip most tests open; it is also the suffix of its saved-position preference key
     * and the name of its downloaded file.
     */
    private static final String FLEXION = "v-shoulder-flexion";

    /**
     * The application's default preferences, read after each test's actions for the player mode,
     * saved position and rating the screens wrote.
     */
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Stores a token issued for the demo user under "sp_token", builds LoginActivity, and starts
     * the main activity from the intent LoginActivity started, so the main activity opens the way
     * the sign-in path opens it.
     */
    private AnatomyMainActivity signedIn() {
        server.User user = TestApp.server().store().findUserByEmail("anna.demo@example.com");
        preferences.edit().putString("sp_token", TestApp.server().store().issueToken(user)).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(AnatomyMainActivity.class, next).setup().get();
    }

    /**
     * Uses the global action with arguments built from the ids; the first id is passed as the
     * selected one and "theory" as the source, which later appears in the saved-position key. ids
     * must not be empty, or ids[0] throws, and the assertion fails at once if navigation did not
     * reach the video destination.
     */
    private static AnatomyMainActivity openVideos(AnatomyMainActivity main, String... ids) {
        Screens.navController(main).navigate(R.id.action_global_to_videoFragment,
                VideoArgs.build(new ArrayList<>(Arrays.asList(ids)), "theory", ids[0], null, 0));
        assertEquals(R.id.videoFragment, Screens.destination(main));
        return main;
    }

    /**
     * The video screen is the primary navigation fragment of the nav host's child manager; the
     * cast fails if another destination is on top.
     */
    private static VideoFragment videoScreen(AnatomyMainActivity main) {
        return (VideoFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * ViewPager2's fragment adapter tags each page fragment "f" plus its item id, so the current
     * page's player is found through the current item's id; this returns null until that page
     * fragment exists. It takes any Fragment so it serves both the routed video screen and the one
     * inside SheetHost.
     */
    private static VideoPlayerFragment currentPage(Fragment screen) {
        ViewPager2 pager = screen.requireView().findViewById(R.id.view_pager);
        return (VideoPlayerFragment) screen.getChildFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(pager.getCurrentItem()));
    }

    /** Runs the main looper and moves the clock on in small steps (the player runs on it) until the condition holds. */
    private static void playUntil(BooleanSupplier condition) {
        Screens.playUntil(condition, 50);
    }

    /**
     * Compares whole texts, so a title counts only when some visible view reads exactly that
     * string.
     */
    private static boolean shows(AnatomyMainActivity main, String text) {
        return Screens.visibleTexts(main).contains(text);
    }

    @Test
    public void aVideoShowsItsTitleSwipesAndEndsIntoTheNextFreeVideoOfItsChapter() {
        // Two ids give the pager two pages, which is why the dots indicator is visible here.
        AnatomyMainActivity main = openVideos(signedIn(), "v-elbow-flexion", FLEXION);
        playUntil(() -> shows(main, "Elbow Flexion"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.dots_indicator).getVisibility());

        ViewPager2 pager = main.findViewById(R.id.view_pager);
        // Paging by hand first checks that each page shows its own title, before the endings are
        // awaited.
        pager.setCurrentItem(1, false);
        playUntil(() -> shows(main, "Shoulder Flexion"));
        // Returns to the first page so the chain of endings starts from the first clip.
        pager.setCurrentItem(0, false);

        // The first clip ends: the pager moves to the second one; that one ends on the last page, and
        // auto-next (the default mode) plays the chapter's next free video (the paid one between is skipped).
        playUntil(() -> pager.getAdapter().getItemCount() == 1 && shows(main, "Shoulder Rotation"));
        // With a single page left the dots indicator is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.dots_indicator).getVisibility());

        // Back pops the video destination and lands on Home, where the signed-in activity started.
        main.findViewById(R.id.toolbar_back).performClick();
        assertEquals(R.id.HomeFragment, Screens.destination(main));
    }

    @Test
    public void turningTheDeviceSwitchesFullscreenAndTheModeButtonCyclesThePlayerModes() {
        AnatomyMainActivity main = openVideos(signedIn(), FLEXION);
        playUntil(() -> shows(main, "Shoulder Flexion"));
        VideoFragment screen = videoScreen(main);

        // The orientation listener is called directly with degrees: 90 enters fullscreen, requests
        // sensor landscape and hides the toolbar, and 180 below returns to portrait with the
        // toolbar shown.
        screen.getOrientationListener().onOrientationChanged(90);
        assertTrue(screen.isFullscreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, main.getRequestedOrientation());
        assertEquals(View.GONE, main.findViewById(R.id.toolbar_video).getVisibility());

        screen.getOrientationListener().onOrientationChanged(180);
        assertFalse(screen.isFullscreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar_video).getVisibility());

        // The fullscreen button enters fullscreen without any rotation.
        main.findViewById(R.id.btn_fullscreen).performClick();
        assertTrue(screen.isFullscreen());

        // Auto next is the starting mode; two clicks step through Play once to Loop, after which
        // the value stored under "sp_media_player_mode" is 1.
        View mode = main.findViewById(R.id.btn_player_mode);
        assertTrue(shows(main, "Auto next"));
        mode.performClick();
        assertTrue(shows(main, "Play once"));
        mode.performClick();
        assertTrue(shows(main, "Loop"));
        assertEquals(1, preferences.getInt("sp_media_player_mode", -1));
    }

    @Test
    public void thePositionIsSavedAndResumedAndLeavingReportsTheView() {
        // Sets the analytics context before the screen opens; the Video View event checked below
        // is expected to name the video and report Theory as its entry point.
        MixpanelAnalyticsEvents.INSTANCE.setVideoContext(new VideoAnalyticsContext(AnalyticsEntryPoint.THEORY, null, null,
                "Chapters", "List", "Videos", FLEXION, "Shoulder Flexion", false, null, null, "Upper Limb", "Shoulder", "Kinesiology"));
        AnatomyMainActivity main = openVideos(signedIn(), FLEXION);
        // Waits until the current page exists and has played past position 300, so there is a
        // position worth saving.
        playUntil(() -> currentPage(videoScreen(main)) != null && currentPage(videoScreen(main)).getPosition() > 300);

        main.findViewById(R.id.toolbar_back).performClick();
        assertEquals(R.id.HomeFragment, Screens.destination(main));
        // The key joins the source passed by openVideos with the id, here
        // "sp_playback_theory_v-shoulder-flexion"; the default 0 makes a missing key fail the next
        // assertion.
        long saved = preferences.getLong("sp_playback_theory_" + FLEXION, 0);
        assertTrue(saved > 300);
        JSONObject view = lastEvent("Video View");
        assertEquals("Shoulder Flexion", view.optString("Video Name"));
        assertEquals("Theory", view.optString("Entry Point"));
        assertEquals(2, view.optInt("Video Length"));
        // A first viewing is not resumed, and the mode is still the default.
        assertEquals("False", view.optString("Resumed"));
        assertEquals("Auto Next", view.optString("Player Mode"));

        openVideos(main, FLEXION);
        // Waits for playback to be available so the position is read only once the reopened clip
        // is ready, and it must not be behind the saved one.
        playUntil(() -> currentPage(videoScreen(main)) != null && videoScreen(main).playerState().getPlaybackAvailable());
        assertTrue(currentPage(videoScreen(main)).getPosition() >= saved);
        // Paused and resumed twice, the screen still reports the view once.
        VideoFragment screen = videoScreen(main);
        for (int i = 0; i < 2; i++) {
            // Lowering the max lifecycle to STARTED pauses the fragment and raising it to RESUMED
            // resumes it; commitNow applies each step before the next.
            screen.getParentFragmentManager().beginTransaction().setMaxLifecycle(screen, Lifecycle.State.STARTED).commitNow();
            screen.getParentFragmentManager().beginTransaction().setMaxLifecycle(screen, Lifecycle.State.RESUMED).commitNow();
        }
        // The count is taken after the pause and resume cycles, so the next assertion checks that
        // leaving adds exactly one Video View, now marked as resumed.
        int views = events("Video View").size();
        main.findViewById(R.id.toolbar_back).performClick();
        assertEquals(views + 1, events("Video View").size());
        assertEquals("True", lastEvent("Video View").optString("Resumed"));
    }

    @Test
    public void inTheExerciseSheetBackSendsTheViewResultToTheSheet() {
        AnatomyMainActivity main = signedIn();
        SheetHost sheet = new SheetHost();
        // SheetHost is added straight into the nav host container, outside navigation, and builds
        // its own video screen in onViewCreated.
        main.getSupportFragmentManager().beginTransaction().add(R.id.nav_host, sheet).commitNow();
        // videoScreen(sheet) is null until the host is added, and title and back arrive only
        // through SheetController calls, so all are checked before playback is read.
        playUntil(() -> sheet.title != null && sheet.back != null
                && videoScreen(sheet) != null && videoScreen(sheet).playerState().getPlaybackAvailable());
        assertEquals("Shoulder Flexion", sheet.title);
        // In the exercise-sheet context the screen hides its own toolbar and hands its title and
        // back action to the host.
        assertEquals(View.GONE, sheet.requireView().findViewById(R.id.toolbar_video).getVisibility());

        playUntil(() -> currentPage(videoScreen(sheet)).getPosition() > 300);
        // Running the back action the screen handed over makes it send the view result that
        // SheetHost's listener stores.
        sheet.back.invoke();
        assertNotNull(sheet.result);
        assertEquals(2, sheet.result.getInt("key_video_length"));
        // The result carries the clip's length and a view time, asserted here as 2 and 0.
        assertEquals(0, sheet.result.getInt("key_video_view_time"));
    }

    @Test
    public void downloadingStoresTheClipAndAsksForARating() {
        AnatomyMainActivity main = openVideos(signedIn(), FLEXION);
        // A known duration is awaited before the download sheet is opened.
        playUntil(() -> shows(main, "Shoulder Flexion") && currentPage(videoScreen(main)).getDuration() > 0);

        Dialog sheet = openDownloadSheet(main);
        // Starting the download shows a toast and then the rating dialog, the latest dialog at
        // this point.
        Intent started = startDownload(sheet);
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());
        AlertDialog rateUs = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rateUs.isShowing());
        SimpleRatingBar stars = rateUs.findViewById(R.id.rating_bar);
        assertEquals(5, stars.getChildCount());
        // Confirm stays disabled until a star is picked; child 3 is the fourth star, giving rating
        // 4, which is stored under "sp_rate_us_rating" once the looper has idled.
        assertFalse(rateUs.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        stars.getChildAt(3).performClick();
        assertEquals(4, stars.getRating());
        rateUs.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, preferences.getInt("sp_rate_us_rating", 0));

        // Robolectric does not run started services by itself, so the captured intent is delivered
        // to a service built here, with flags 0 and start id 1.
        Robolectric.buildService(VideoDownloadingService.class, started).create().startCommand(0, 1);
        // The clip is expected under the app's files directory as videos/ plus the id plus ".mp4".
        File stored = new File(main.getFilesDir(), "videos/" + FLEXION + ".mp4");
        // The sheet stays open, and its state text changes once the service has finished.
        playUntil(() -> sheetShows(sheet, "Downloaded for offline use"));
        assertTrue(stored.length() > 1000);
        assertEquals("Shoulder Flexion is ready to watch offline", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedDownloadReportsWhatTheServiceReports() {
        AnatomyMainActivity main = signedIn();
        // A clip whose media path the server answers with a 404, as the asserted messages show.
        VideoData missing = new VideoData(TestApp.server().baseUrl() + "media/missing.mp4", "v-missing", "Missing Clip",
                null, null, "theory", null, null, null, false, null, null, null, null);
        // Navigates to the destination with a VideoDirections bundle instead of the global action
        // with ids, since this clip is built here rather than taken from the server's list.
        Screens.navController(main).navigate(R.id.videoFragment, VideoDirections.toVideo(Collections.singletonList(missing),
                "theory", "Missing Clip", VideoPresentationContext.DEFAULT, 0));
        playUntil(() -> shows(main, "Missing Clip"));

        Dialog sheet = openDownloadSheet(main);
        Robolectric.buildService(VideoDownloadingService.class, startDownload(sheet)).create().startCommand(0, 1);

        playUntil(() -> sheetShows(sheet, "Download failed: HTTP 404"));
        assertEquals("Could not download Missing Clip: HTTP 404", ShadowToast.getTextOfLatestToast());
        // A failed download leaves no file behind.
        assertFalse(new File(main.getFilesDir(), "videos/v-missing.mp4").exists());
    }

    private static Dialog openDownloadSheet(AnatomyMainActivity main) {
        // The download button opens a dialog; idling the looper lets it show before the latest
        // dialog is taken.
        main.findViewById(R.id.btn_download).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private static boolean sheetShows(Dialog sheet, String text) {
        // Compares the full text of the sheet's state view, so partial messages do not match.
        return text.equals(((TextView) sheet.findViewById(R.id.tv_download_state)).getText().toString());
    }

    /** Starts the download from the sheet; returns the service start it made. */
    private static Intent startDownload(Dialog sheet) {
        // The click hands a start intent to the application; the looper is idled before the next
        // started service is taken, and the assertion checks that it targets
        // VideoDownloadingService.
        sheet.findViewById(R.id.btn_start_download).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(VideoDownloadingService.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * Gathers the properties of each tracked event with this name, keeping the order in which
     * getTrackedEvents returns them.
     */
    private static List<JSONObject> events(String name) {
        List<JSONObject> found = new ArrayList<>();
        for (Pair<String, JSONObject> event : MixpanelAPI.getInstance(null, null, false).getTrackedEvents()) {
            if (event.first.equals(name)) {
                found.add(event.second);
            }
        }
        return found;
    }

    private static JSONObject lastEvent(String name) {
        List<JSONObject> found = events(name);
        // Fails with the event name in the message when no such event was tracked.
        assertFalse(name + " not tracked", found.isEmpty());
        return found.get(found.size() - 1);
    }

    private static VideoFragment videoScreen(SheetHost sheet) {
        // Returns null until the host is added; "video" is the tag onViewCreated gives the child
        // video screen.
        return sheet.isAdded() ? (VideoFragment) sheet.getChildFragmentManager().findFragmentByTag("video") : null;
    }

    /** Stands in for the anatomy sheet that shows the video screen below an exercise's details. */
    public static class SheetHost extends Fragment implements SheetController {
        /**
         * Filled by setTitle or setBottomSheetTitle.
         */
        String title;
        /**
         * The last non-null back action handed over by the video screen.
         */
        Function0<kotlin.Unit> back;
        /**
         * The bundle posted under "key_view_result", or null until one arrives.
         */
        Bundle result;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(requireContext());
            // A generated id lets the child video fragment be added into this frame by id.
            frame.setId(View.generateViewId());
            return frame;
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            // Listens on the child manager, where the video screen lives, and only while this
            // host's lifecycle allows.
            getChildFragmentManager().setFragmentResultListener("key_view_result", this, (key, bundle) -> result = bundle);
            VideoFragment video = new VideoFragment();
            ArrayList<VideoData> videos = new ArrayList<>();
            // One clip from the server's media, with FLEXION as its id and the title the test
            // expects.
            videos.add(new VideoData(TestApp.server().baseUrl() + "media/clip-blue.mp4", FLEXION, "Shoulder Flexion",
                    null, null, "theory", null, null, null, false, null, null, null, null));
            // This presentation context is what makes the video screen hand its toolbar duties to
            // a SheetController.
            video.setArguments(VideoDirections.toVideo(videos, "theory", "Shoulder Flexion",
                    VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_EXERCISE_DETAILS, 0));
            // commitNow makes the video screen exist as soon as the host's view is created, which
            // videoScreen(sheet) relies on.
            getChildFragmentManager().beginTransaction().add(view.getId(), video, "video").commitNow();
        }

        @Override
        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public void openItem(@NonNull String itemId) {
        }

        @Override
        public void setCloseAction(Function0<kotlin.Unit> action) {
        }

        @Override
        public void setBackAction(Function0<kotlin.Unit> action) {
            // A null action is ignored so it cannot erase one stored earlier.
            if (action != null) {
                back = action;
            }
        }

        @Override
        public void setBackHandler(Function0<kotlin.Unit> handler) {
            // Routes the handler into the same field as setBackAction, so either call fills back.
            setBackAction(handler);
        }

        @Override
        public void setBottomSheetTitle(String title) {
            // Both title calls end in the same field.
            setTitle(title);
        }

        @Override
        public void setOnBottomSheetCloseCallback(Function0<kotlin.Unit> callback) {
            // Close actions are accepted and dropped, as no test uses them.
            setCloseAction(callback);
        }
    }
}
