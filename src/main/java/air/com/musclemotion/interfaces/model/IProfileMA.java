/*
 * Declares the profile model's operations, each returning void: loading the user profile, purchase
 * restore, auto-renew lookup and cancellation, the QA-build check and the expiry-date update.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

public interface IProfileMA extends IBaseLanguageMA {

    void getUserProfile(Context context);

    void attemptRestore(String googleOrderData);

    void getAutoRenewStatus(String googleOrderData);

    void cancelAutoRenewalOnBluesnap(String googleOrderData);

    void isQaBuild();

    void updateExpiryDate();
}
