/*
 * Starts a user stored as premium and marked paid in the server store, then sends the main
 * activity to the background and back, which runs the paid-status check. Flipping the store user's
 * paid flag between start-up and the return decides the check's answer. When the user is unpaid,
 * the stored token is removed, the server drops it and the login activity is started. When the
 * user is paid, the token stays and the activity keeps running.
 */
package air.com.musclemotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import air.com.musclemotion.ui.AnatomyMainActivity;
import air.com.musclemotion.view.activities.LoginActivity;
import server.User;

/**
 * The paid-status check that runs each time the app comes back to the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidStatusTest {

    private SharedPreferences preferences;
    private User user;
    private String token;

    @Before
    public void signInAsPremium() {
        user = TestApp.server().store().findUserByEmail("carla.free@example.com");
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        token = TestApp.server().store().issueToken(user);
        // The token and the premium flag are stored before any activity is built, so start-up
        // finds them.
        preferences.edit()
                .putString("sp_token", token)
                .putBoolean("sp_premium", true)
                .commit();
    }

    /** Starts the app as a paid user, who lands in the main activity. */
    private ActivityController<AnatomyMainActivity> startPaid() {
        // The user is paid while the activities start, so any check made during start-up passes.
        user.paid = true;
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        Intent next = Shadows.shadowOf(login.get()).getNextStartedActivity();
        ActivityController<AnatomyMainActivity> main = Robolectric.buildActivity(AnatomyMainActivity.class, next).setup();
        // The login activity is torn down so that only the main activity remains; settle then lets
        // start-up requests finish before a test changes the paid flag.
        login.pause().stop().destroy();
        Screens.settle(1_000);
        return main;
    }

    private static void backgroundAndForeground(ActivityController<AnatomyMainActivity> main) {
        // Pausing and stopping, then starting and resuming, reproduces leaving the app and coming
        // back to it.
        main.pause().stop();
        main.start().resume();
    }

    @After
    public void unpay() {
        // The store user is shared across tests, so its paid flag is put back to false after each
        // one.
        user.paid = false;
    }

    @Test
    public void aPremiumUserWhomTheServerReportsUnpaidIsSentToLogin() {
        ActivityController<AnatomyMainActivity> main = startPaid();
        // Only now does the server report the user as unpaid, so only the return to the foreground
        // can see it.
        user.paid = false;

        backgroundAndForeground(main);

        // The check goes through the server, so the test waits until the token has been cleared
        // from the preferences.
        Screens.waitFor(() -> !preferences.contains("sp_token"));
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(main.get().isFinishing());
        assertNull(TestApp.server().store().userForToken(token));
    }

    @Test
    public void aPaidUserStaysSignedIn() {
        ActivityController<AnatomyMainActivity> main = startPaid();

        backgroundAndForeground(main);

        Screens.settle(1_000);
        assertTrue(preferences.contains("sp_token"));
        assertFalse(main.get().isFinishing());
    }
}
