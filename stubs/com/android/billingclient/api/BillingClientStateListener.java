// Stand-in for Google Play Billing (com.android.billingclient, not served here): only the members the app
// calls. Products come from StandInPlayStore; every purchase and purchase query answers "not purchased".
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
