/*
 * Sends analytics events to the Adjust SDK for launches, sign-ups, logins, pricing screens and
 * purchases. The constructor fills static event tokens. Each public track method pairs one token
 * with a fixed event name and passes both to a shared private helper, which builds and submits an
 * AdjustEvent. Because the tokens are static, every instance shares them, and each new instance
 * rewrites them with the same values.
 */
package air.com.musclemotion.entities;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

public class AdjustHelper {
    /**
     * The token fields are assigned only in initTokens, which the constructor runs, so any
     * instance's track methods see them set.
     */
    private static String firstLaunch;
    private static String launch;
    private static String signUpEmail;
    private static String signUpFacebook;
    private static String signUpGoogle;
    private static String loginGuest;
    private static String loginEmail;
    private static String loginFacebook;
    private static String loginGoogle;
    private static String pricingFromMenu;
    private static String pricingFromLock;
    private static String pricingOther;

    public AdjustHelper() {
        initTokens();
    }

    private void initTokens() {
        firstLaunch = "ADJUST_FIRST_LAUNCH_TOKEN";
        launch = "ADJUST_LAUNCH_TOKEN";
        signUpEmail = "ADJUST_SIGN_UP_EMAIL_TOKEN";
        signUpFacebook = "ADJUST_SIGN_UP_FACEBOOK_TOKEN";
        signUpGoogle = "ADJUST_SIGN_UP_GOOGLE_TOKEN";
        loginGuest = "ADJUST_LOGIN_GUEST_TOKEN";
        loginEmail = "ADJUST_LOGIN_EMAIL_TOKEN";
        loginFacebook = "ADJUST_LOGIN_FACEBOOK_TOKEN";
        loginGoogle = "ADJUST_LOGIN_GOOGLE_TOKEN";
        pricingFromMenu = "ADJUST_PRICING_FROM_MENU_TOKEN";
        pricingFromLock = "ADJUST_PRICING_FROM_LOCK_TOKEN";
        pricingOther = "ADJUST_PRICING_OTHER_TOKEN";
    }

    /**
     * The event name is attached as a partner parameter under the literal key "key", so the
     * readable name travels with the token; then the event is handed to Adjust.trackEvent.
     */
    private void trackEventAdjust(String eventToken, String eventName) {
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addPartnerParameter("key", eventName);
        Adjust.trackEvent(event);
    }

    /**
     * Unlike the other track methods, the token comes from the caller rather than the static set,
     * so each purchase can use its own token under one event name.
     */
    public void onTrackBoughtSubscriptionClick(String token) {
        trackEventAdjust(token, "BOUGHT_SUBSCRIPTION");
    }


    public void onTrackFirstLaunchClick() {
        trackEventAdjust(firstLaunch, "FIRST_LAUNCH");
    }

    public void onTrackLaunchClick() {
        trackEventAdjust(launch, "LAUNCH");
    }

    public void onTrackLoginEmailClick() {
        trackEventAdjust(loginEmail, "LOGIN_EMAIL");
    }

    public void onTrackLoginFacebookClick() {
        trackEventAdjust(loginFacebook, "LOGIN_FACEBOOK");
    }

    public void onTrackLoginGoogleClick() {
        trackEventAdjust(loginGoogle, "LOGIN_GOOGLE");
    }

    public void onTrackLoginGuestClick() {
        trackEventAdjust(loginGuest, "LOGIN_GUEST");
    }

    public void onTrackPricingFromLockClick() {
        trackEventAdjust(pricingFromLock, "PRICING_FROM_LOCK");
    }
    public void onTrackPricingFromMenuClick() {
        trackEventAdjust(pricingFromMenu, "PRICING_FROM_MENU");
    }
    public void onTrackPricingOtherClick() {
        trackEventAdjust(pricingOther, "PRICING_OTHER");
    }

    public void onTrackUpEmailClick() {
        trackEventAdjust(signUpEmail, "SING_UP_EMAIL");
    }

    public void onTrackUpFacebookClick() {
        trackEventAdjust(signUpFacebook, "SING_UP_FACEBOOK");
    }

    public void onTrackUpGoogleClick() {
        trackEventAdjust(signUpGoogle, "SING_UP_GOOGLE");
    }

}
