/*
 * Opens the pricing destination from the main activity with the trigger data for a theory video.
 * That navigation starts PaymentActivity, which the test builds from the recorded intent and waits
 * on until the plans show. One test picks the second plan and subscribes, checking that only a
 * billing flow is launched. The other has StandInPlayStore report a purchase and checks that it is
 * acknowledged and its subscription id is stored, while no subscription update reaches the server
 * store. The qualifiers fix the screen size used for layout.
 */
package air.com.musclemotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.android.billingclient.api.StandInPlayStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.ui.AnatomyMainActivity;
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger;
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData;
import air.com.musclemotion.view.activities.LoginActivity;
import air.com.musclemotion.view.activities.PaymentActivity;

/**
 * The pricing screen a locked item opens, and what the app billing does with a store purchase.
 * The pricing destination is opened from the main activity's navigation, with the argument the
 * locked items' screens pass.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PaywallTest {

    private SharedPreferences preferences;

    @Before
    public void signIn() {
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The token is stored before the login activity is built, so it redirects to the main
        // activity.
        preferences.edit().putString("sp_token",
                TestApp.server().store().issueToken(TestApp.server().store().findUserByEmail("carla.free@example.com"))).commit();
    }

    @After
    public void resetStore() {
        // This clears the purchases and launches that StandInPlayStore recorded during the test.
        StandInPlayStore.reset();
    }

    private PaymentActivity openPricing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        AnatomyMainActivity main = Robolectric.buildActivity(AnatomyMainActivity.class, next).setup().get();
        Bundle args = new Bundle();
        // The trigger is a theory video with id video-1, passed under the triggerData key.
        args.putParcelable("triggerData", new PricingScreenTriggerData(PricingEntryPointTrigger.THEORY_VIDEO, "video-1"));
        Screens.navController(main).navigate(R.id.pricingFragment, args, null);

        // This destination starts a separate activity; Robolectric only records the intent, so the
        // test builds PaymentActivity from it.
        Intent pricingIntent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pricingIntent.getComponent().getClassName());
        PaymentActivity pricing = Robolectric.buildActivity(PaymentActivity.class, pricingIntent).setup().get();
        Screens.waitFor(() -> Screens.visibleTexts(pricing).contains("Yearly"));
        // An extra second on the main looper lets delayed work after the plans appear run before
        // the screen is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return pricing;
    }

    @Test
    public void aLockedItemOpensThePlansAndBuyingLeavesTheUserUnpaid() {
        PaymentActivity pricing = openPricing();

        List<String> texts = Screens.visibleTexts(pricing);
        // Both plans are listed, monthly at 9.99 and yearly at 59.99; the launch below shows that
        // the second plan view is the yearly one.
        assertTrue(texts.toString(), texts.containsAll(List.of("$9.99", "per month", "All theory videos", "Buy monthly",
                "Monthly", "9.99", "Yearly", "59.99", "Save 50%")));

        pricing.findViewById(R.id.second_subscription).performClick();
        pricing.findViewById(R.id.button_subscribe).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(Collections.singletonList("anatomy.sub.yearly"), StandInPlayStore.launches());
        assertEquals(View.GONE, pricing.findViewById(R.id.progress).getVisibility());
        // No purchase is reported, so the screen stays open, the progress is hidden, the premium
        // flag stays false and nothing reaches the server.
        assertFalse(pricing.isFinishing());
        assertFalse(preferences.getBoolean("sp_premium", false));
        assertTrue(TestApp.server().store().subscriptionUpdates().isEmpty());
    }

    /** The key and IV are placeholders, so the encryption fails and no update reaches the server. */
    @Test
    public void aReportedPurchaseIsAcknowledgedAndItsServerUpdateStopsAtTheEncryption() {
        openPricing();

        // reportPurchase returns the purchase token, which is used to check the acknowledgement.
        String token = StandInPlayStore.reportPurchase("anatomy.sub.yearly");
        Screens.waitFor(() -> StandInPlayStore.isAcknowledged(token));
        // The test waits for the locally stored subscription id, then settles for half a second so
        // that any server update would have time to arrive.
        Screens.waitFor(() -> "anatomy.sub.yearly".equals(preferences.getString("sp_android_subscription_id", "")));
        Screens.settle(500);

        // The server store has no update, and neither the local subscription flag nor sp_premium
        // has been set.
        assertTrue(TestApp.server().store().subscriptionUpdates().isEmpty());
        assertFalse(preferences.getBoolean("sp_android_subscription", false));
        assertFalse(preferences.getBoolean("sp_premium", false));
    }
}
