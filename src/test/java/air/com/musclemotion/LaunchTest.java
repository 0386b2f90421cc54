/*
 * Checks where the login activity sends the user, depending on whether a session token is stored
 * under sp_token in the default shared preferences. With no token it stays on its welcome
 * destination. With a token it starts the main activity, which the test builds from the recorded
 * intent and finds on its home destination.
 */
package air.com.musclemotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.ui.AnatomyMainActivity;
import air.com.musclemotion.view.activities.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void withoutTokenTheWelcomeScreenShows() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertEquals(R.id.WelcomeFragment, Screens.destination(activity));
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.welcome_title)));
    }

    @Test
    public void withStoredTokenTheMainActivityOpensOnHome() {
        // The token must be written before the login activity is built, because the redirect is
        // decided during setup; commit writes synchronously, so the value is in place in time.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("sp_token", "stored-token").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // Robolectric only records a started activity, so the test reads the intent and builds the
        // main activity from it itself.
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(AnatomyMainActivity.class.getName(), next.getComponent().getClassName());
        AnatomyMainActivity main = Robolectric.buildActivity(AnatomyMainActivity.class, next).setup().get();
        assertEquals(R.id.HomeFragment, Screens.destination(main));
    }
}
