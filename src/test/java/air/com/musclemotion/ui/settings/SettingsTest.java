/*
 * Exercises the settings screens with a fresh user created on the server for each test.
 * openSignedIn issues a token, stores it where LoginActivity reads it, follows LoginActivity's
 * next activity into AnatomyMainActivity and then navigates straight to the destination under
 * test. Tests drive views through small helpers that tap by visible text, type into a field and
 * read a TextInputLayout error. Results are verified both on screen and in the server's user
 * record: logging out, editing the name and email, changing the password with its validation, and
 * opening the store from the more-apps list.
 */
package air.com.musclemotion.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import air.com.musclemotion.App;
import air.com.musclemotion.Screens;
import air.com.musclemotion.TestApp;
import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.ui.AnatomyMainActivity;
import air.com.musclemotion.ui.settings.my_profile.MyProfileFragment;
import air.com.musclemotion.view.activities.LoginActivity;
import server.User;

/**
 * The settings screens, signed in against the stand-in server. Nothing in the app opens them,
 * so each test navigates to its screen from the main activity.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The application's default preferences. The token key in them is written at sign-in and is
     * expected to be gone after logging out.
     */
    private final SharedPreferences preferences =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    /**
     * The most recently issued token, so the log-out test can check that the server no longer maps
     * it to a user.
     */
    private String token;

    /**
     * Navigates by destination id and then allows a fixed 200 ms to settle instead of waiting for
     * content, so each test waits for its own data.
     */
    private AnatomyMainActivity openSignedIn(User user, int destination) {
        token = TestApp.server().store().issueToken(user);
        preferences.edit().putString("sp_token", token).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        AnatomyMainActivity main = Robolectric.buildActivity(AnatomyMainActivity.class, next).setup().get();
        Screens.navController(main).navigate(destination);
        Screens.settle(200);
        return main;
    }

    /**
     * Every test creates its own account with language en, so changes to one user's record don't
     * reach the others.
     */
    private static User newUser(String email, String password, String name) {
        return TestApp.server().store().createUser(email, password, name, "en");
    }

    /**
     * The current screen is the NavHostFragment's primary navigation fragment, which tests cast to
     * reach its binding or root view.
     */
    private static Fragment screen(AnatomyMainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Finds the view showing the text and climbs its parents until one is clickable, since the
     * text may sit in a non-clickable child of a clickable row. Fails with the text in the message
     * if no view shows it, then settles 100 ms after the click.
     */
    private static void tap(Activity activity, String text) {
        View view = Screens.findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.settle(100);
    }

    /**
     * Requests focus before setting the text, so the field is edited as the focused view.
     */
    private static void type(View root, int id, String text) {
        EditText field = root.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    /**
     * Takes the TextInputLayout id, not the EditText id, and returns null when no error is set.
     */
    private static CharSequence error(View root, int id) {
        return ((TextInputLayout) root.findViewById(id)).getError();
    }

    @Test
    public void settingsShowTheUserAndLogOutEndsTheSession() {
        User user = newUser("sam.settings@example.com", "sam-pass-1", "Sam Settings");
        AnatomyMainActivity main = openSignedIn(user, R.id.profileFragment);

        Screens.waitFor(() -> Screens.visibleTexts(main).contains("Sam Settings"));
        assertTrue(Screens.visibleTexts(main).contains("sam.settings@example.com"));
        assertTrue(Screens.visibleTexts(main).contains("Version 2.2.8"));
        // The progress indicator must be hidden once the user's data is shown.
        assertFalse(main.findViewById(R.id.progress).isShown());

        tap(main, main.getString(R.string.log_out));

        // Logging out is complete once the token key is gone. By then the server has dropped the
        // token, the login screen has been started and the main activity is finishing.
        Screens.waitFor(() -> !preferences.contains("sp_token"));
        assertNull(TestApp.server().store().userForToken(token));
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void myProfileShowsTheUserAndSavesANewNameAndEmail() {
        User user = newUser("pia.profile@example.com", "pia-pass-1", "Pia Profile");
        AnatomyMainActivity main = openSignedIn(user, R.id.MyProfileFragment);
        // Cast to MyProfileFragment so the test can read its binding directly.
        MyProfileFragment profile = (MyProfileFragment) screen(main);

        Screens.waitFor(() -> "Pia Profile".contentEquals(profile.getBinding().getTvFirstName().getText()));
        assertEquals("pia.profile@example.com", profile.getBinding().getTvEmail().getText().toString());
        assertEquals(View.VISIBLE, profile.getBinding().getIvPlusAvatar().getVisibility());
        profile.getBinding().getIvPlusAvatar().performClick();
        // Tapping the avatar's plus must start a content picker.
        assertEquals(Intent.ACTION_GET_CONTENT, Shadows.shadowOf(main).getNextStartedActivity().getAction());

        type(profile.requireView(), R.id.edit_text_first_name, "Pia Renamed");
        profile.getBinding().getButtonUpdate().performClick();
        // The new name is saved with the update button and checked on the server's user record.
        Screens.waitFor(() -> "Pia Renamed".equals(user.fullName()));

        type(profile.requireView(), R.id.edit_text_email, "pia.new@example.com");
        profile.getBinding().getButtonSave().performClick();
        Screens.settle(200);
        // Saving a changed email asks for confirmation in a child dialog fragment tagged
        // SwitchEmailDialog, and its positive button confirms.
        DialogFragment confirm = (DialogFragment) profile.getChildFragmentManager().findFragmentByTag("SwitchEmailDialog");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The server record changes first, and then the screen shows the new email.
        Screens.waitFor(() -> "pia.new@example.com".equals(user.email));
        Screens.waitFor(() -> "pia.new@example.com".contentEquals(profile.getBinding().getTvEmail().getText()));
    }

    @Test
    public void changePasswordChecksTheFieldsAndChangesIt() {
        User user = newUser("cleo.change@example.com", "cleo-pass-1", "Cleo Change");
        AnatomyMainActivity main = openSignedIn(user, R.id.ChangePasswordFragment);
        View root = screen(main).requireView();

        // Pressing next with every field empty shows one error on each of the three fields.
        root.findViewById(R.id.button_next).performClick();
        assertEquals(main.getString(R.string.password_incorrect), error(root, R.id.input_layout_current_password));
        assertEquals(main.getString(R.string.password_must_contain_at_least_6_characters),
                error(root, R.id.input_layout_password));
        assertEquals(main.getString(R.string.password_do_not_match), error(root, R.id.input_layout_confirm_password));

        type(root, R.id.edit_text_current_password, "cleo-pass-1");
        type(root, R.id.edit_text_password, "cleo-new-22");
        // The confirmation differs from the new password only in its last character.
        type(root, R.id.edit_text_confirm_password, "cleo-new-2X");
        root.findViewById(R.id.button_next).performClick();
        Screens.settle(300);
        assertEquals(main.getString(R.string.password_do_not_match), error(root, R.id.input_layout_confirm_password));
        // The mismatch leaves the stored password unchanged.
        assertEquals("cleo-pass-1", user.password);

        type(root, R.id.edit_text_confirm_password, "cleo-new-22");
        root.findViewById(R.id.button_next).performClick();

        // A successful change returns to the home screen.
        Screens.waitFor(() -> Screens.destination(main) == R.id.HomeFragment);
        assertEquals("cleo-new-22", user.password);
        // Logging in again through the app's auth API with the new password proves the server
        // accepts it, and blockingGet waits for the reply.
        assertNotNull(App.getApp().getAuthApiManager()
                .login("cleo.change@example.com", "cleo-new-22", null, "device", "en").blockingGet().getToken());
    }

    @Test
    public void aWrongCurrentPasswordIsShownAndChangesNothing() {
        User user = newUser("wes.wrong@example.com", "wes-pass-1", "Wes Wrong");
        AnatomyMainActivity main = openSignedIn(user, R.id.ChangePasswordFragment);
        View root = screen(main).requireView();

        type(root, R.id.edit_text_current_password, "not-my-password");
        type(root, R.id.edit_text_password, "wes-new-22");
        type(root, R.id.edit_text_confirm_password, "wes-new-22");
        root.findViewById(R.id.button_next).performClick();

        // The server's rejection of the current password is shown on the new-password field's
        // layout, and the screen stays where it is.
        Screens.waitFor(() -> main.getString(R.string.password_incorrect).contentEquals(
                String.valueOf(error(root, R.id.input_layout_password))));
        assertEquals("wes-pass-1", user.password);
        assertEquals(R.id.ChangePasswordFragment, Screens.destination(main));
    }

    @Test
    public void moreAppsListsTheAppsAndATapOpensTheStore() {
        User user = newUser("mo.apps@example.com", "mo-pass-1", "Mo Apps");
        AnatomyMainActivity main = openSignedIn(user, R.id.MoreAppsFragment);

        Screens.waitFor(() -> Screens.visibleTexts(main).contains("Plan Nutrition"));
        assertTrue(Screens.visibleTexts(main).contains("Nuvig"));
        assertTrue(Screens.visibleTexts(main).contains("Plan Diet"));
        // Only some apps are listed; one with a similar name is expected to be absent.
        assertFalse(Screens.visibleTexts(main).contains("Nuvig Recert"));

        tap(main, "Plan Nutrition");

        // A tap starts an ACTION_VIEW intent whose data is a market details link for the chosen
        // app's package.
        Intent store = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.plan.nutrition", store.getDataString());
    }
}
