/*
 * Walks a freshly signed-up user through the five introduction pages and the notifications
 * permission prompt, once by denying and once by granting. It then checks the loading destination,
 * which loads the user behind the stored token and hands over to the main activity, and the retry
 * dialog it shows on a server error. Sign-up, typing, clicking, reading preferences and waiting
 * for a started activity come from SignInTest's helpers. Permission answers are delivered by
 * calling onRequestPermissionsResult directly with the code of the recorded request.
 */
package air.com.musclemotion;

import static air.com.musclemotion.SignInTest.click;
import static air.com.musclemotion.SignInTest.preferences;
import static air.com.musclemotion.SignInTest.type;
import static air.com.musclemotion.SignInTest.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.ui.AnatomyMainActivity;
import air.com.musclemotion.view.activities.LoginActivity;
import server.Store;
import server.User;

/**
 * The onboarding a new user goes through after signing up: the introduction pages, the
 * notifications permission, and the loading screen that opens the main activity.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * There is one title per introduction page, and the loop below expects five, because the
     * progress bar climbs in steps of 20 and reaches 100 on the last page.
     */
    private static final int[] TITLES = {R.string.onboarding_title_1, R.string.onboarding_title_2,
            R.string.onboarding_title_3, R.string.onboarding_title_4, R.string.onboarding_title_5};

    private final Store store = TestApp.server().store();

    @Test
    public void introductionShowsItsPagesAndBothNotificationAnswersGoOn() {
        LoginActivity denying = signUpNewUser();
        assertNotNull(((PlayerView) denying.findViewById(R.id.player_view)).getPlayer());
        for (int page = 0; page < TITLES.length; page++) {
            assertTrue(Screens.visibleTexts(denying).contains(denying.getString(TITLES[page])));
            // Page index 0..4 maps to progress 20..100; for example, the third page (index 2)
            // shows 60.
            assertEquals((page + 1) * 20, ((ProgressBar) denying.findViewById(R.id.progress)).getProgress());
            // Skip is shown on the first four pages and is gone on the fifth.
            assertEquals(page < 4 ? View.VISIBLE : View.GONE, denying.findViewById(R.id.button_skip).getVisibility());
            click(denying, R.id.button_next);
        }
        // Once next has been clicked on the last page, the button reads as the notifications
        // request and a permission request has been recorded for answerNotifications to read.
        assertEquals(denying.getString(R.string.turn_on_notifications), ((TextView) denying.findViewById(R.id.button_next)).getText().toString());
        answerNotifications(denying, PackageManager.PERMISSION_DENIED);
        assertEquals(R.id.OnboardingLoadingFragment, Screens.destination(denying));

        // A second sign-up takes the short path, where skip jumps straight to the last page's
        // text.
        LoginActivity granting = signUpNewUser();
        click(granting, R.id.button_skip);
        assertTrue(Screens.visibleTexts(granting).contains(granting.getString(R.string.onboarding_text_5)));
        click(granting, R.id.button_next);
        // The permission is also granted in the shadow application, so that a later permission
        // check agrees with the PERMISSION_GRANTED answer.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        answerNotifications(granting, PackageManager.PERMISSION_GRANTED);
        assertEquals(R.id.OnboardingLoadingFragment, Screens.destination(granting));
    }

    @Test
    public void onboardingLoadingLoadsTheUserAndOpensTheMainActivity() {
        // This is an existing user from the server store; the token issued for them is what the
        // loading destination reads from sp_token.
        User carla = store.findUserByEmail("carla.free@example.com");
        LoginActivity activity = SignInTest.start();
        preferences().edit().putString("sp_token", store.issueToken(carla)).commit();
        // Navigating straight to the loading destination skips sign-up, so the token has to be
        // stored first.
        Screens.navController(activity).navigate(R.id.OnboardingLoadingFragment);

        waitForStarted(AnatomyMainActivity.class);
        assertEquals("carla.free@example.com", preferences().getString("email", null));
        // The login activity finishes once it has handed over to the main activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedLoadShowsTheServerErrorAndRetries() {
        LoginActivity activity = SignInTest.start();
        // This token was never issued by the store, so the load fails and the error dialog
        // appears.
        preferences().edit().putString("sp_token", "expired-token").commit();
        Screens.navController(activity).navigate(R.id.OnboardingLoadingFragment);

        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Invalid or expired session token", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(activity.getString(R.string.retry), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // A valid token for another user is stored before retrying, and the email saved after the
        // retry shows that the second load used it.
        User ben = store.findUserByEmail("ben.tester@example.com");
        preferences().edit().putString("sp_token", store.issueToken(ben)).commit();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForStarted(AnatomyMainActivity.class);
        assertEquals("ben.tester@example.com", preferences().getString("email", null));
    }

    /** Signs a new user up from the program's start; the introduction opens. */
    private static LoginActivity signUpNewUser() {
        // Removing any stored token first keeps the login activity from redirecting to the main
        // activity.
        preferences().edit().remove("sp_token").commit();
        LoginActivity activity = SignInTest.openSignUp();
        type(activity, R.id.edit_text_full_name, "Olga Onboard");
        // nanoTime makes the address unique, so two sign-ups in the same test don't reuse one
        // email.
        type(activity, R.id.edit_text_email, "olga." + System.nanoTime() + "@example.com");
        type(activity, R.id.edit_text_password, "olga-pass-6");
        click(activity, R.id.button_sign_up);
        // Sign-up goes through the server, so the test waits for the introduction destination
        // instead of checking it at once.
        Screens.waitFor(() -> Screens.destination(activity) == R.id.IntroductionFragment);
        return activity;
    }

    /** The notifications permission was asked for; the test answers as the user would. */
    private static void answerNotifications(LoginActivity activity, int result) {
        // Before answering, the test asserts that exactly the notifications permission was
        // requested.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS), List.of(request.requestedPermissions));
        // The request's own code is passed back so that the activity's callback matches it; settle
        // then lets the navigation that follows run.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        Screens.settle(200);
    }
}
