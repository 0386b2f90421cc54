/*
 * Declares the profile presenter contract in two nested parts. MA holds result callbacks such as
 * loaded user data, auto-renew state, restore and cancel messages, the QA flag and expiry updates.
 * VA holds the calls for restoring, cancelling renewal and sending logs.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IProfilePA extends IBaseLanguagePA {

    interface MA extends IBaseLanguagePA.MA {

        void userDataLoaded(String name, String email, String memtype, long expiredate, boolean isRenewEnabled, String profile_pic);

        void isAutoRenewLoaded(boolean value, String isAndroid);

        void onSuccessRestore(String message);

        void autoRenewCanceled(String message);

        void isQaBuild(boolean isQaBuild);

        void showCancelAutoRenewalViaEmail();

        void expiryDateUpdated(long timestamp, String date);
    }

    interface VA extends IBaseLanguagePA.VA {

        void attemptRestore(String googleOrderData);

        void cancelAutoRenewal(String googleOrderData);

        void sendLogs(String orderData, String purchaseData);
    }
}
