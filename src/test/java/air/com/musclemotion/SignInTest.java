/*
 * Drives the sign-in flow of LoginActivity under Robolectric by clicking and typing into real
 * views. It then checks the navigation destination, field errors, shared preferences and the
 * server's Store. Each test starts a fresh LoginActivity through start(), which lands on the
 * welcome screen, and the helpers click, type, error and waitForText act on views by id. Server
 * answers arrive asynchronously, so checks after a submit poll through Screens.waitFor or
 * waitForStarted instead of asserting at once. The Graph profile request is caught by
 * ShadowGraphRequest, and the test answers it through the request's own callback. A finished
 * sign-in is proven by assertSignedInAs, which looks up the saved sp_token in the Store.
 */
package air.com.musclemotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.identity.GoogleOneTap;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.Date;

import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.ui.AnatomyMainActivity;
import air.com.musclemotion.ui.welcome.WelcomeFragment;
import air.com.musclemotion.view.activities.LoginActivity;
import server.Store;
import server.User;
import unnamed.LoginBaseFragment;

/**
 * The sign-in screens from the program's start (no token): welcome, log in, forgot password,
 * sign up, and Facebook and Google sign-in from their callbacks on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignInTest.ShadowGraphRequest.class)
public class SignInTest {

    /** Facebook's Graph server is out of reach: its requests wait here for the test to answer. */
    @Implements(GraphRequest.class)
    public static class ShadowGraphRequest {
        /**
         * Holds the request executeAsync last received. It is static because Robolectric creates a
         * separate shadow for each GraphRequest, and the test reads it after the app has issued
         * the request. It is never cleared, so it must only be read after a new request has been
         * triggered.
         */
        static GraphRequest pending;

        /**
         * Robolectric injects the GraphRequest this shadow belongs to.
         */
        @RealObject
        GraphRequest real;

        /**
         * Replaces the network send: the request is only recorded, and the app gets null back as
         * its task.
         */
        @Implementation
        protected com.facebook.GraphRequestAsyncTask executeAsync() {
            pending = real;
            return null;
        }
    }

    /**
     * Comes from the server TestApp starts once for the whole run, so users, tokens and password
     * resets made by one test remain for later ones.
     */
    private final Store store = TestApp.server().store();

    /**
     * Picking a language in the welcome test sets app-wide locales; clearing them after each test
     * keeps later text assertions in the default language.
     */
    @After
    public void resetLanguage() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
    }

    @Test
    public void welcomeOpensLogInAndSignUpAndSwitchesTheLanguage() {
        LoginActivity activity = start();
        click(activity, R.id.button_log_in);
        assertEquals(R.id.LoginFragment, Screens.destination(activity));

        // Popping once returns from the log-in screen to the welcome screen, so the start button
        // can be clicked.
        Screens.navController(activity).popBackStack();
        click(activity, R.id.button_start);
        assertEquals(R.id.SignUpWithEmailFragment, Screens.destination(activity));

        // With inclusive false, this pops back to WelcomeFragment and keeps it, whatever sign-up
        // pushed on top.
        Screens.navController(activity).popBackStack(R.id.WelcomeFragment, false);
        click(activity, R.id.language_container);
        // The language menu lives in a PopupWindow outside the activity's view tree, so it is
        // reached through the fragment's getPopupWindow rather than findViewById. The entry at
        // index 1 is expected to read Deutsch.
        ViewGroup menu = (ViewGroup) ((WelcomeFragment) current(activity)).getPopupWindow().getContentView();
        assertEquals("Deutsch", ((TextView) menu.getChildAt(1)).getText().toString());
        menu.getChildAt(1).performClick();

        // The choice is both persisted under sp_language and applied as the app-wide locale tag.
        assertEquals("de", preferences().getString("sp_language", null));
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }

    @Test
    public void seededUserLogsInAndTheMainActivityOpens() {
        LoginActivity activity = openLogIn();
        type(activity, R.id.edit_text_email, "anna.demo@example.com");
        type(activity, R.id.edit_text_password, "anna-pass-1");
        click(activity, R.id.button_log_in);

        // A successful log-in leaves LoginActivity for AnatomyMainActivity.
        waitForStarted(AnatomyMainActivity.class);
        assertSignedInAs(store.findUserByEmail("anna.demo@example.com"));
        assertEquals("anna.demo@example.com", preferences().getString("email", null));
        // The default of true makes this fail if the key is absent, so the log-in must have stored
        // sp_premium as false for this account.
        assertFalse(preferences().getBoolean("sp_premium", true));
    }

    @Test
    public void logInShowsTheFieldErrorsAndAWrongPasswordAndStays() {
        LoginActivity activity = openLogIn();
        // With both fields empty, each layout shows its error before any request is made.
        click(activity, R.id.button_log_in);
        assertEquals(activity.getString(R.string.please_enter_a_valid_email_address), error(activity, R.id.input_layout_email));
        assertEquals(activity.getString(R.string.password_incorrect), error(activity, R.id.input_layout_password));

        // An incomplete email fails the local check and clears the password error from the first
        // attempt; the wrong password is only reported once the email passes.
        type(activity, R.id.edit_text_email, "anna.demo@");
        type(activity, R.id.edit_text_password, "wrong-password");
        click(activity, R.id.button_log_in);
        assertEquals(activity.getString(R.string.please_enter_a_valid_email_address), error(activity, R.id.input_layout_email));
        assertNull(error(activity, R.id.input_layout_password));

        type(activity, R.id.edit_text_email, "anna.demo@example.com");
        click(activity, R.id.button_log_in);
        // The server's rejection arrives asynchronously, so this polls until the password layout
        // shows an error again.
        Screens.waitFor(() -> error(activity, R.id.input_layout_password) != null);
        assertEquals(activity.getString(R.string.password_incorrect), error(activity, R.id.input_layout_password));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_hint_password).getVisibility());
        assertEquals(R.id.LoginFragment, Screens.destination(activity));
        // No saved token shows that no session was created.
        assertNull(preferences().getString("sp_token", null));
    }

    @Test
    public void forgotPasswordSendsTheResetAndShowsTheServerAnswer() {
        LoginActivity activity = openLogIn();
        click(activity, R.id.button_forgot_password);
        assertEquals(R.id.ForgotPasswordFragment, Screens.destination(activity));

        type(activity, R.id.edit_text_email, "carla.free@example.com");
        click(activity, R.id.button_send);
        // The result text is the server's answer, and the reset is also recorded in the Store.
        waitForText(activity, R.id.tv_result, "We sent a link to reset your password to carla.free@example.com");
        assertTrue(store.passwordResets().stream().anyMatch(reset -> reset.email().equals("carla.free@example.com")));

        // An unknown email puts the server's error text in the same view, and the screen stays
        // put.
        type(activity, R.id.edit_text_email, "nobody@example.com");
        click(activity, R.id.button_send);
        waitForText(activity, R.id.tv_result, "No account with this email");
    }

    @Test
    public void newUserSignsUpAndIsSignedIn() {
        // nanoTime makes the email new on every run; the shared Store would otherwise refuse it as
        // a duplicate.
        String email = "nora." + System.nanoTime() + "@example.com";
        LoginActivity activity = openSignUp();
        type(activity, R.id.edit_text_full_name, "Nora New");
        type(activity, R.id.edit_text_email, email);
        type(activity, R.id.edit_text_password, "nora-pass-5");
        click(activity, R.id.button_sign_up);

        // Signing up ends on IntroductionFragment inside LoginActivity rather than starting the
        // main activity.
        Screens.waitFor(() -> Screens.destination(activity) == R.id.IntroductionFragment);
        User user = store.findUserByEmail(email);
        assertEquals("Nora New", user.fullName());
        assertSignedInAs(user);
    }

    @Test
    public void signUpShowsTheEmptyFieldsAndADuplicateEmail() {
        LoginActivity activity = openSignUp();
        // Submitting with every field empty marks each field and turns the password hint to the
        // error colour.
        click(activity, R.id.button_sign_up);
        assertEquals(activity.getString(R.string.empty_full_name), error(activity, R.id.input_layout_full_name));
        assertEquals(activity.getString(R.string.empty_email), error(activity, R.id.input_layout_email));
        assertEquals(activity.getString(R.string.invalid_password), error(activity, R.id.input_layout_password));
        assertEquals(activity.getColor(R.color.color_error), ((TextView) activity.findViewById(R.id.tv_hint_valid_password)).getCurrentTextColor());

        type(activity, R.id.edit_text_full_name, "Anna Again");
        type(activity, R.id.edit_text_email, "anna.demo@example.com");
        type(activity, R.id.edit_text_password, "another-pass");
        click(activity, R.id.button_sign_up);
        // The server refuses the known email, and its message appears in a dialog; Robolectric's
        // latest tracked dialog is the one read.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("This email is already registered", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(R.id.SignUpWithEmailFragment, Screens.destination(activity));
        assertNull(preferences().getString("sp_token", null));
    }

    @Test
    public void googleAndFacebookSignInRunFromTheProviderCallbacks() throws Exception {
        LoginActivity login = openLogIn();
        // The Google button starts One Tap, and deliverIdToken then hands the app an ID token for
        // the given email.
        click(login, R.id.button_google_login);
        GoogleOneTap.deliverIdToken("dan.social@example.com");
        waitForStarted(AnatomyMainActivity.class);
        User dan = store.findUserByEmail("dan.social@example.com");
        // The Google subject stored for the user is expected to equal the email sent as the token.
        assertEquals("dan.social@example.com", dan.googleSubject);
        assertSignedInAs(dan);

        // Dropping sp_token removes the Google session, so the sign-up below starts without a
        // token, as start() expects.
        preferences().edit().remove("sp_token").commit();
        LoginActivity signUp = openSignUp();
        click(signUp, R.id.button_facebook_signup);
        // The expiry at Long.MAX_VALUE milliseconds keeps the token from counting as expired
        // during the test.
        AccessToken token = new AccessToken("fb-access", "app", "fb-user", null, null, null, null, new Date(Long.MAX_VALUE), null, null);
        ((LoginBaseFragment) current(signUp)).getFacebookAuthCallback().onSuccess(new LoginResult(token, Collections.singleton("email"), Collections.emptySet()));
        // A new Facebook id on each run, since the Store keeps users between tests.
        String facebookId = "fb-" + System.nanoTime();
        JSONObject profile = new JSONObject().put("id", facebookId).put("email", facebookId + "@example.com")
                .put("first_name", "Fay").put("last_name", "Book");
        // The onSuccess call asked Graph for the profile, and the shadow caught that request
        // instead of sending it.
        GraphRequest request = ShadowGraphRequest.pending;
        assertEquals("id,first_name,last_name,email", request.getParameters().getString("fields"));
        // Answering through the request's own callback with a JSON profile runs the app's profile
        // handling as a real reply would.
        request.getCallback().onCompleted(new GraphResponse(request, null, profile.toString(), profile));

        Screens.waitFor(() -> Screens.destination(signUp) == R.id.IntroductionFragment);
        User fay = store.findUserByFacebookId(facebookId);
        assertEquals("Fay Book", fay.fullName());
        assertSignedInAs(fay);
    }

    static LoginActivity start() {
        // setup() runs create, start and resume, so the welcome screen is laid out on return.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.destination(activity);
        return activity;
    }

    private static LoginActivity openLogIn() {
        LoginActivity activity = start();
        click(activity, R.id.button_log_in);
        return activity;
    }

    static LoginActivity openSignUp() {
        LoginActivity activity = start();
        click(activity, R.id.button_start);
        return activity;
    }

    private static Fragment current(FragmentActivity activity) {
        // The nav host's primary navigation fragment is the one for the current destination, so
        // casting it assumes which screen is showing.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void click(Activity activity, int id) {
        // Idling first finishes work already posted, such as a pending navigation. Idling
        // afterwards runs what the click posted, so callers can assert right away.
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String error(Activity activity, int inputLayoutId) {
        TextInputLayout layout = activity.findViewById(inputLayoutId);
        // Returns null when errors are disabled or no error text is set, so a cleared error
        // compares as null.
        return layout.isErrorEnabled() && layout.getError() != null ? layout.getError().toString() : null;
    }

    private static void waitForText(Activity activity, int id, String text) {
        // Polls until the view's text equals the expected text exactly.
        Screens.waitFor(() -> text.equals(((TextView) activity.findViewById(id)).getText().toString()));
    }

    /** Waits until the app starts the given activity, passing over others it started before. */
    static void waitForStarted(Class<? extends Activity> activityClass) {
        Screens.waitFor(() -> {
            // getNextStartedActivity removes each intent it returns, so earlier starts are
            // consumed poll by poll until the wanted class turns up.
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && activityClass.getName().equals(next.getComponent().getClassName());
        });
    }

    private void assertSignedInAs(User user) {
        String token = preferences().getString("sp_token", null);
        assertNotNull(token);
        // The saved token must map in the Store to the same user, which shows the app kept the
        // session the server issued.
        assertEquals(user, store.userForToken(token));
    }

    static SharedPreferences preferences() {
        // These are the same default preferences the app reads, so tests see its stored values and
        // can edit them.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
