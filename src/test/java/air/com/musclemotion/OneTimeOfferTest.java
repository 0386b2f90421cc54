/*
 * Signs in an existing user and builds the main activity from the login redirect. It then waits
 * until the offer config repository has loaded its one-time offers and navigates to the offer
 * destination. The tests check the offer's texts and price, and what subscribing does, through
 * StandInPlayStore, which records launched product ids and can report subscriptions as
 * unsupported. Its state is reset after each test so that one test's setting doesn't carry into
 * the next.
 */
package air.com.musclemotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.StandInPlayStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;

import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.ui.AnatomyMainActivity;
import air.com.musclemotion.view.activities.LoginActivity;
import unnamed.OfferConfigRepository;

/**
 * The one-time offer, opened from the main activity's navigation once its config has loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class OneTimeOfferTest {

    /**
     * These are the default shared preferences, holding the session token and the sp_premium flag.
     */
    private SharedPreferences preferences;

    @Before
    public void signIn() {
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The token is stored before any activity is built, so the login activity finds it and
        // redirects.
        preferences.edit().putString("sp_token",
                TestApp.server().store().issueToken(TestApp.server().store().findUserByEmail("ben.tester@example.com"))).commit();
    }

    @After
    public void resetStore() {
        // This clears recorded launches and the subscriptions-supported setting that a test may
        // have changed.
        StandInPlayStore.reset();
    }

    private AnatomyMainActivity openOffer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        AnatomyMainActivity main = Robolectric.buildActivity(AnatomyMainActivity.class, next).setup().get();
        OfferConfigRepository config = App.getApp().getAppComponent().provide(OfferConfigRepository.class);
        // The offer destination is opened only after getOneTimeOffers stops returning null.
        Screens.waitFor(() -> config.getOneTimeOffers() != null);
        Screens.navController(main).navigate(R.id.oneTimeOfferFragment);
        // This runs the navigation's pending work so that the offer fragment exists before the
        // method returns.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Returns the fragment shown in the nav host, whose child fragment manager holds the error
     * dialog.
     */
    private static Fragment shownFragment(AnatomyMainActivity main) {
        return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theOfferShowsItsTextsAndPriceAndBuyingLeavesTheUserUnpaid() {
        AnatomyMainActivity main = openOffer();
        // The price arrives from the store asynchronously, so the test waits for it before reading
        // the other texts.
        Screens.waitFor(() -> Screens.visibleTexts(main).contains("$29.99"));

        List<String> texts = Screens.visibleTexts(main);
        // texts.toString() as the message lists everything shown if one expected text is missing.
        assertTrue(texts.toString(), texts.containsAll(List.of("One-time offer: your first year at half price",
                "then $59.99", "Billed yearly, cancel anytime", "This offer is shown only once.")));

        main.findViewById(R.id.button_subscribe).performClick();
        ShadowLooper.idleMainLooper();

        // Exactly one billing flow was launched, for the yearly offer product; with no purchase
        // reported, the screen stays, the progress is hidden and sp_premium stays false.
        assertEquals(Collections.singletonList("anatomy.offer.yearly"), StandInPlayStore.launches());
        assertEquals(R.id.oneTimeOfferFragment, Screens.destination(main));
        assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());
        assertFalse(preferences.getBoolean("sp_premium", false));
    }

    @Test
    public void withoutSubscriptionSupportTheOfferShowsNoPriceButTheSubscriptionError() {
        // This is set before the activity is built, so the offer screen sees subscriptions as
        // unsupported from its first query.
        StandInPlayStore.setSubscriptionsSupported(false);
        AnatomyMainActivity main = openOffer();
        Screens.settle(300);

        // The error dialog is found by its tag in the shown fragment's child fragment manager.
        DialogFragment dialog = (DialogFragment) shownFragment(main).getChildFragmentManager()
                .findFragmentByTag("error_dialog_fragment_tag");
        TextView message = dialog.getDialog().findViewById(android.R.id.message);
        assertEquals(main.getString(R.string.subscription_error_message), message.getText().toString());
        assertFalse(Screens.visibleTexts(main).contains("$29.99"));
        assertTrue(StandInPlayStore.launches().isEmpty());
    }
}
