/*
 * Tests the exercise details screen, reached through the main activity's navigation graph by the
 * global action, for a user signed in by a token in the default preferences. signedIn() lets the
 * login activity start the main one and builds the main activity from that intent; open()
 * navigates with the given arguments and checks that the details are the current destination. The
 * tests cover loading, the page and tab kept across recreation, and the links to the video,
 * anatomy and pricing screens. They also cover pick mode returning a result, the overlay closing
 * the screen on a downward swipe, and the error dialog when loading fails.
 */
package air.com.musclemotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.BooleanSupplier;

import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.ui.AnatomyMainActivity;
import air.com.musclemotion.ui.custom.SwipeDownGesturesInterceptorOverlay;
import air.com.musclemotion.view.activities.LoginActivity;
import air.com.musclemotion.view.activities.PaymentActivity;
import unnamed.ExerciseDetailsArgs;

/**
 * The exercise details, opened from the main activity the way Theory and Search open them, against
 * the stand-in server's exercises.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseDetailsTest {

    /**
     * Exercise id used by most tests; the hammer curl opened later is the locked one.
     */
    private static final String CURL = "ex-biceps-curl";

    private static ActivityController<AnatomyMainActivity> signedIn() {
        server.User user = TestApp.server().store().findUserByEmail("ben.tester@example.com");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("sp_token", TestApp.server().store().issueToken(user)).commit();
        // With a token stored, the login activity starts the next activity during setup, so its
        // intent is the signed-in way into the main activity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(AnatomyMainActivity.class, next).setup();
    }

    private static AnatomyMainActivity open(AnatomyMainActivity main, Bundle args) {
        Screens.navController(main).navigate(R.id.action_global_to_ExerciseDetailsFragment, args);
        assertEquals(R.id.ExerciseDetailsFragment, Screens.destination(main));
        return main;
    }

    private static void waitFor(BooleanSupplier condition) {
        Screens.playUntil(condition, 20);
    }

    private static boolean shows(AnatomyMainActivity main, String text) {
        return Screens.visibleTexts(main).contains(text);
    }

    /**
     * Only laid-out rows are searched, and each is cast to TextView, so the lists' rows must be
     * plain text views. A text that is not found fails the test instead of skipping the tap.
     */
    private static void tapRow(AnatomyMainActivity main, int list, String text) {
        RecyclerView rows = main.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text.contentEquals(((android.widget.TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        fail(text + " not listed");
    }

    @Test
    public void theDetailsLoadWithTheirPagesAndMusclesAndKeepThePageAcrossRecreation() {
        ActivityController<AnatomyMainActivity> controller = signedIn();
        AnatomyMainActivity main = open(controller.get(), ExerciseDetailsArgs.createBundle(CURL));
        waitFor(() -> shows(main, "Biceps Curl"));
        // The progress view being gone once the title shows means the load has finished.
        assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());
        assertTrue(shows(main, "Biceps Brachii"));
        assertTrue(shows(main, "Equipment: Dumbbells"));
        ViewPager2 pager = main.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getItemCount());

        // Page index 2 selects tab 1, so the tabs do not number the pages one for one. Jumping
        // without smooth scrolling and idling the looper lets the tab update at once.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((TabLayout) main.findViewById(R.id.tab_layout)).getSelectedTabPosition());

        // After recreation, both the page index and the selected tab must come back, not just the
        // loaded content.
        AnatomyMainActivity recreated = controller.recreate().get();
        waitFor(() -> shows(recreated, "Biceps Curl"));
        assertEquals(2, ((ViewPager2) recreated.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(1, ((TabLayout) recreated.findViewById(R.id.tab_layout)).getSelectedTabPosition());
    }

    @Test
    public void theDetailsOpenTheirVideoTheAnatomyOfAMuscleAndForALockedExerciseThePricing() {
        AnatomyMainActivity main = open(signedIn().get(), ExerciseDetailsArgs.createBundle(CURL));
        waitFor(() -> shows(main, "Elbow Flexion"));

        // Gives the active network the internet capability in the shadow connectivity manager, so
        // code that reads the network capabilities sees the device as online.
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);

        tapRow(main, R.id.rv_expand_your_knowledge, "Elbow Flexion");
        assertEquals(R.id.videoFragment, Screens.destination(main));
        waitFor(() -> shows(main, "Elbow Flexion"));
        // Popping the video returns to the details, which show their muscles again.
        Screens.navController(main).popBackStack();
        waitFor(() -> shows(main, "Biceps Brachii"));

        tapRow(main, R.id.rv_active_muscle_groups, "Biceps Brachii");
        assertEquals(R.id.AnatomyFragment, Screens.destination(main));
        // The anatomy screen sits in its own nested graph, which is checked through the
        // destination's parent.
        assertEquals(R.id.anatomy_graph, Screens.navController(main).getCurrentDestination().getParent().getId());

        // A second exercise is opened on top of the first, and a tap on its locked layout starts
        // the payment activity.
        open(main, ExerciseDetailsArgs.createBundle("ex-hammer-curl"));
        waitFor(() -> shows(main, "Hammer Curl"));
        View locked = main.findViewById(R.id.layout_locked_exercise);
        assertEquals(View.VISIBLE, locked.getVisibility());
        locked.performClick();
        Intent pricing = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pricing.getComponent().getClassName());
    }

    @Test
    public void inPickModeTheAddButtonReturnsThePickedExercise() {
        AnatomyMainActivity main = signedIn().get();
        // A one-element array lets the listener lambda hand the result back to the test.
        Bundle[] picked = new Bundle[1];
        Fragment navHost = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // Registered on the nav host's child manager with the activity as lifecycle owner, which
        // is where the details screen's result arrives.
        navHost.getChildFragmentManager().setFragmentResultListener("key_pick_exercise_result", main, (key, bundle) -> picked[0] = bundle);
        Bundle args = ExerciseDetailsArgs.createBundle(CURL);
        // This extra flag puts the details into pick mode, which shows the add block.
        args.putBoolean("key_mode_pick_exercise", true);
        open(main, args);
        waitFor(() -> shows(main, "Add to workout"));

        main.findViewById(R.id.workout_add_exercise_block).performClick();
        // The result carries the exercise's id and name, and the details then close back to the
        // home destination.
        assertNotNull(picked[0]);
        assertEquals(CURL, picked[0].getString("exercise_id"));
        assertEquals("Biceps Curl", picked[0].getString("exercise_name"));
        assertEquals(R.id.HomeFragment, Screens.destination(main));
    }

    @Test
    public void theOverlayPassesTapsAndClosesTheDetailsOnASwipeDown() {
        AnatomyMainActivity main = open(signedIn().get(), ExerciseDetailsArgs.createBundle(CURL));
        waitFor(() -> shows(main, "Biceps Curl"));
        SwipeDownGesturesInterceptorOverlay overlay = main.findViewById(R.id.swipe_down_overlay);

        // A tap and a sideways drag stay with the pages below the overlay.
        long t = SystemClock.uptimeMillis();
        assertFalse(overlay.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0)));
        assertFalse(overlay.onInterceptTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0)));
        // Each gesture gets a fresh time base for its events.
        t = SystemClock.uptimeMillis();
        // A move of 200 px left and 10 px down counts as sideways, so the overlay intercepts none
        // of these events.
        assertFalse(overlay.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0)));
        assertFalse(overlay.onInterceptTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 100, 110, 0)));
        assertFalse(overlay.onInterceptTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 110, 0)));
        assertEquals(R.id.ExerciseDetailsFragment, Screens.destination(main));

        t = SystemClock.uptimeMillis();
        assertFalse(overlay.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0)));
        // A move of 250 px down and 5 px sideways is a swipe down: the overlay takes the gesture,
        // and the details close back to home.
        assertTrue(overlay.onInterceptTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 105, 300, 0)));
        assertEquals(R.id.HomeFragment, Screens.destination(main));
    }

    @Test
    public void anExerciseThatFailsToLoadShowsTheError() {
        AnatomyMainActivity main = open(signedIn().get(), ExerciseDetailsArgs.createBundle("ex-missing"));
        // The missing exercise fails to load; the error dialog appears and the progress view is
        // hidden.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());
    }
}
