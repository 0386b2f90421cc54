package air.com.musclemotion;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails;
import air.com.musclemotion.entities.PlanIncentive;
import air.com.musclemotion.entities.pricing.GoogleBillingProductsModel;
import air.com.musclemotion.entities.pricing.TariffListModel;
import air.com.musclemotion.entities.pricing.TariffModel;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.utils.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.PricingPhase;

public class GoogleBilling {

    private final List<ProductDetails> productsList = new ArrayList<>();
    private String TAG = "GoogleBilling";
    private BillingClient billingClient;
    @Nullable
    private GoogleBillingProductsModel productsIDs;
    @Nullable
    private GoogleBilling.IGoogleBillingHandler _eventHandler;
    private GoogleBilling(Context context) {
        // Load Plans by Firebase
        loadPlansFromFirebase();
        // Initialize the Google Play Billing Library
        initBillingClient(context);
    }


    public static GoogleBilling getInstance() {
        if (single_instance == null) {
            single_instance = new GoogleBilling(App.getApp());
        }
        return single_instance;
    }

    /**
     * Cancel Subscription on server if exists and is active
     */
    private void cancelSubscriptionOnServer(boolean isProductsLoaded) {
        Logger.d(TAG, "cancelSubscriptionOnServer");
        App.getApp().getPreferences().edit().putString("sp_android_subscription_id", "").apply();
        // If subscription is activate, we send an update request for the backend Cancel Subscription
        if (isActivatedSubscriptionStatusOnServer() && !App.getApp().isGuest()) {
            try {
                String data = "{\"android_subscription_expire_date\": 0," +
                        "\"android_subscription\": false}";
                String encodedData = encryptForAES(data);
                App.dataFromServerPrecache.cancelSubscriptionPurchasedOnServer(encodedData, isProductsLoaded);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void handleCheckUserSubscriptionsResult(BillingResult billingResult, List purchasesList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Check if there are active subscriptions in the purchased list
            int size = purchasesList.size();
            if (size > 0) {
                // Latest item is a last bought subscription, so check this one
                Purchase purchase = (Purchase) purchasesList.get(size - 1);
                // Restore the subscription
                restoreUserSubscription(purchase);
            } else {
                // If purchased list empty, check if app has data from backend and if have so, cancel subscription on backend
                cancelSubscriptionOnServer(true);
            }
        }
    }

    private void handleLoadSubscriptionsProductsResult(BillingResult billingResult, final List<ProductDetails> productDetailsList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Logger.d(TAG, "loadSubscriptionsProducts queryProductDetailsAsync success");
            productsList.addAll(productDetailsList);
            Logger.d(TAG, "number of products: " + productDetailsList.size());
        } else {
            Logger.d(TAG, "loadSubscriptionsProducts queryProductDetailsAsync error with code: " + billingResult.getResponseCode());
        }
    }

    private void handleVerifySubscriptionPurchaseResult(Purchase purchase, boolean isRestore, BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Logger.d(TAG, "verifySubscriptionPurchase acknowledgePurchase success");
            // Get the purchase, set as valid and send to backend
            sendPurchaseToServer(purchase, isRestore);
        } else {
            Logger.d(TAG, "verifySubscriptionPurchase error with code: " + billingResult.getResponseCode());
            // Notify the event handler about the error and remove it
            if (_eventHandler != null) {
                _eventHandler.onBillingError(billingResult.getResponseCode());
                _eventHandler = null;
            }
        }
    }

    /**
     * Products IDs has been loaded from Firebase
     */
    private void productsIDsLoadedFromFirebase(GoogleBillingProductsModel productsIDs) {
        Logger.d(TAG, "productsIDsLoadedFromFirebase");
        this.productsIDs = productsIDs;
    }

    // region Setup billing
    private void initBillingClient(Context context) {
        Logger.d(TAG, "initBillingClient");

        // Create new billing client
        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {

                    /**
                     *  Callback method for purchase updates from the market
                     **/
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult billingResult,
                                                   @Nullable List<Purchase> purchases) {
                        Logger.d(TAG, "initBillingClient onPurchasesUpdated");
                        // Check for successful purchase
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                            // The purchase was completed
                            int size = purchases.size();
                            if (size > 0) {
                                // Get the last purchase from list
                                Purchase lastPurchase = purchases.get(size - 1);
                                // Verify and activate subscription
                                verifySubscriptionPurchase(lastPurchase, false);
                            }
                        } else {
                            // User cancel purchase
                            // Handle any other error codes.
                            Logger.d(TAG, "initBillingClient onPurchasesUpdated error with code: " + billingResult.getResponseCode());
                            // Notify the event handler about the error and remove it
                            if (_eventHandler != null) {
                                _eventHandler.onBillingError(billingResult.getResponseCode());
                                _eventHandler = null;
                            }
                        }
                    }
                })
                .build();
        // Connect to market
        startConnection();
    }

    public final void startConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                Logger.d(TAG, "startConnection onBillingServiceDisconnected");
                // Try to restart the connection on the next request to
                // Google Play by calling the startConnection() method.
                startConnection();
            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    Logger.d(TAG, "startConnection onBillingSetupFinished -> success");
                } else {
                    Logger.d(TAG, "startConnection onBillingSetupFinished -> error with code: " + billingResult.getResponseCode());
                    // Notify the event handler about the error and remove it
                    if (_eventHandler != null) {
                        _eventHandler.onBillingError(billingResult.getResponseCode());
                        _eventHandler = null;
                    }
                }
            }
        });
    }
    // endregion Setup billing


    // region Users purchases
    // Verify a subscription has been successfully made from the google market
    public final void verifySubscriptionPurchase(Purchase purchase, boolean isRestore) {
        Logger.d(TAG, "verifySubscriptionPurchase: " + purchase.toString());
        // Check for successful purchase
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                // Acknowledge the purchase before sending it to the backend
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                        billingResult -> handleVerifySubscriptionPurchaseResult(purchase, isRestore, billingResult));
            } else {
                // Purchase already acknowledged
                // Send new purchases to backend
                sendPurchaseToServer(purchase, isRestore);
            }
        } else {
            // The product has not been bought
            Logger.d(TAG, "verifySubscriptionPurchase purchase states is not PURCHASED it: " + purchase.getPurchaseState());
        }
    }

    /**
     * Restore user's subscription
     *
     * @param purchase user's purchased subscription
     */
    private void restoreUserSubscription(Purchase purchase) {
        Logger.d(TAG, "restoreUserSubscription " + purchase.toString());
        // Check purchase subscription status
        if (!App.getApp().isGuest()) {
            verifySubscriptionPurchase(purchase, true);
        }
    }
    // endregion Users purchases
    // region Products

    /**
     * Send a request to the market with a list of products and check if they can be used for purchase
     */
    public void loadSubscriptionsProducts(@Nullable String monthSubscriptionId,
                                          @Nullable String yearSubscriptionId) {
        if (billingClient.isReady()) {
            Logger.d(TAG, "loadSubscriptionsProducts month id: " + monthSubscriptionId + " year id: " + yearSubscriptionId);
            // Create a list of products that we need
            ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            if (monthSubscriptionId != null) {
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(monthSubscriptionId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build());
            }
            if (yearSubscriptionId != null) {
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(yearSubscriptionId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build());
            }
            // Check if the product list is not empty and if so, check the product availability
            if (!productList.isEmpty()) {
                // Build parameters
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();
                // Check the availability of the product for purchase
                billingClient.queryProductDetailsAsync(params,
                        (billingResult, productDetailsList) -> handleLoadSubscriptionsProductsResult(billingResult, productDetailsList));
            } else {
                Logger.d(TAG, "loadSubscriptionsProducts productList is EMPTY");
            }
        } else {
            Logger.d(TAG, "loadSubscriptionsProducts billingClient.isReady() is FALSE");
        }
    }
    // endregion Products

    /**
     * Check the user's purchased subscriptions
     */
    public void checkUserSubscriptions() {
        if (billingClient.isReady()) {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build();
            billingClient.queryPurchasesAsync(params,
                    (billingResult, purchasesList) -> handleCheckUserSubscriptionsResult(billingResult, purchasesList));
        } else {
            Logger.d(TAG, "checkUserSubscriptions billingClient.isReady() is FALSE");
        }
    }

    /**
     * Check if there are new products on the market that a user can buy
     */
    public boolean isProductAvailableForPurchase(String id) {
        // Search for a product by id from the list
        boolean result = getProductByID(id) != null;
        Logger.d(TAG, "isProductAvailableForPurchase " + ((result) ? "TRUE" : "FALSE"));
        return result;
    }

    public void sendPurchaseToServer(Purchase purchase, boolean isRestore) {
        Logger.d(TAG, "sendPurchaseToServer purchase: " + purchase.toString() + "isRestore: " + isRestore);
        if (!App.getApp().isGuest()) {
            // Get products list
            List<String> productsList = purchase.getProducts();
            String productId = "";

            // Check for last purchased item from list
            int size = productsList.size();
            if (size > 0) {
                productId = productsList.get(size - 1);
            }

            if (!TextUtils.isEmpty(productId)) {
                App.getApp().getPreferences().edit().putString("sp_android_subscription_id", productId).apply();
            }

            // If subscription is already activated -> no request needed
            if (isActivatedSubscriptionStatusOnServer()) {
                return;
            }

            // Get purchased time as long
            long timeInMilliseconds = purchase.getPurchaseTime();
            // Purchase date
            final Date timeClick = new Date(timeInMilliseconds);
            // Prepare calendar
            final Calendar expireDate = Calendar.getInstance();
            // Set purchase date
            expireDate.setTime(timeClick);

            // Month subscriptions
            if (productsIDs == null || TextUtils.isEmpty(productId)) {
                Logger.d(TAG, "sendPurchaseToServer purchase: " + purchase.toString() + "isRestore: " + isRestore);
                return;
            } else if (productId.equals(productsIDs.iap_monthly_id) ||
                    productId.equals(productsIDs.incentive_discount_iap_monthly_id) ||
                    productId.equals(productsIDs.incentive_regular_iap_monthly_id)) {
                // Add one month to current date
                expireDate.add(Calendar.MONTH, 1);
            }
            // Year subscriptions
            else if (productId.equals(productsIDs.iap_yearly_id) ||
                    productId.equals(productsIDs.incentive_discount_iap_yearly_id) ||
                    productId.equals(productsIDs.incentive_regular_iap_yearly_id)) {
                // Add one year to current date
                expireDate.add(Calendar.YEAR, 1);
            }

            // Prepare JSON string with fields that need to update
            String data = "{\"android_subscription_expire_date\": " + TimeUnit.MILLISECONDS.toSeconds(expireDate.getTimeInMillis()) + ", " +
                    "\"android_subscription\": true}";
            try {
                // Encrypt data that we send to the backend
                String encodedData = encryptForAES(data);
                // Send update request for the backend
                App.dataFromServerPrecache.updateSubscriptionPurchasedOnServer(encodedData, isRestore, productId, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isActivatedSubscriptionStatusOnServer() {
        return App.getApp().isAndroidSubscriptionPurchased() && App.getApp().isPremium();
    }

    // region Products

    /**
     * Run the purchase selection window
     */
    public void launchPurchaseFlow(Activity activity, String productId, IGoogleBillingHandler eventHandler) {
        // Set event handler
        _eventHandler = eventHandler;
        // Get product by id
        ProductDetails productDetails = getProductByID(productId);

        if (productDetails != null) {
            String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();

            // Create an object containing product information
            ImmutableList productDetailsParamsList = ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(offerToken)
                            .build()
            );
            // Create a purchase flow
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();
            // Launch the billing flow
            BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Logger.d(TAG, "launchPurchaseFlow success");
            } else {
                Logger.d(TAG, "launchPurchaseFlow error with code: " + billingResult.getResponseCode());
                // Notify the event handler about the error and remove it
                if (_eventHandler != null) {
                    _eventHandler.onBillingError(billingResult.getResponseCode());
                    _eventHandler = null;
                }
            }
        } else {
            Logger.d(TAG, "launchPurchaseFlow error -> products not found");
            // Product not found -> notify the event handler about the error and remove it
            if (_eventHandler != null) {
                _eventHandler.onBillingError(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE);
                _eventHandler = null;
            }
        }
    }

    public IGoogleBillingHandler getEventHandler() {
        return _eventHandler;
    }

    public void setEventHandler(@Nullable IGoogleBillingHandler _eventHandler) {
        this._eventHandler = _eventHandler;
    }

    public void removeEventHandler() {
        setEventHandler(null);
    }

    /**
     * Did we find a product from the list from market?
     */
    @Nullable
    public ProductDetails getProductByID(String id) {
        // If the list is not empty, we trying to find a product.
        if (!productsList.isEmpty()) {
            // Lookup for a product by id if it exists
            for (ProductDetails product : productsList) {
                if (product.getProductId().equals(id)) {
                    return product;
                }
            }
            return null;
        } else {
            // Products list empty
            return null;
        }
    }

    /**
     * The renewal price of a loaded product, or null when the product is not loaded.
     */
    @Nullable
    public PricingPhase findPricing(String productId) {
        ProductDetails product = getProductByID(productId);
        return product != null ? new SubscriptionProductDetails(product).getRenewalPricePhase() : null;
    }

    /**
     * Queries the products, keeps the found ones for purchase and hands them to the listener.
     */
    public void queryProductDetails(List<QueryProductDetailsParams.Product> products, ProductDetailsResponseListener listener) {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build();
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            handleLoadSubscriptionsProductsResult(billingResult, productDetailsList);
            listener.onProductDetailsResponse(billingResult, productDetailsList);
        });
    }

    public boolean isSubscriptionsSupported() {
        BillingResult billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        return billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }
    // endregion Products

    public void loadPlansFromFirebase() {
        String TARIFF = "pricing/tariff";
        String INCENTIVE_PLANS = "incentive_screen/plans";


        Logger.d(TAG, "loadPlansFromFirebase");
        String uiTableToLoad = "ui";
        SharedPreferences prefs = App.getApp().getPreferences();
        String currentLanguage = prefs.getString("sp_language", AppUtils.getDefaultLanguage());
        switch (currentLanguage) {
            case "ru":
                uiTableToLoad += "_ru";
                break;
            case "es":
                uiTableToLoad += "_es";
                break;
            case "pt":
                uiTableToLoad += "_pt";
                break;
        }
        String finalUrl = NetworkConstants.createFirebaseUrl(uiTableToLoad, prefs);
        Query usersTable = NetworkConstants.getFirebaseDatabase(finalUrl);
        usersTable.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Is data loaded?
                TariffModel base = snapshot.child(TARIFF).getValue(TariffModel.class);

                // Incentive plans
                DataSnapshot incentivePlansDS = snapshot.child(INCENTIVE_PLANS);
                PlanIncentive incentiveMonthly = incentivePlansDS.child("monthly").getValue(PlanIncentive.class);
                PlanIncentive incentiveYearly = incentivePlansDS.child("annual").getValue(PlanIncentive.class);

                // If no products loaded, send a log
                if (base == null && incentiveMonthly == null && incentiveYearly == null) {
                    Logger.d(TAG, "loadPlansFromFirebase error -> data did not loaded from Firebase by path: " + finalUrl);
                } else {
                    @NonNull GoogleBillingProductsModel result = new GoogleBillingProductsModel();
                    if (base != null) {
                        TariffListModel _base = base.base;
                        result.iap_monthly_id = _base.month.android_iap_id;
                        result.iap_yearly_id = _base.year.android_iap_id;
                    }

                    if (incentiveMonthly != null) {
                        // Incentive monthly discount plan product
                        result.incentive_discount_iap_monthly_id = incentiveMonthly.getAndroid_discount_product_id();
                        result.incentive_regular_iap_monthly_id = incentiveMonthly.getAndroid_product_id();
                    }

                    if (incentiveYearly != null) {
                        // Incentive yearly discount plan product
                        result.incentive_discount_iap_yearly_id = incentiveYearly.getAndroid_discount_product_id();
                        result.incentive_regular_iap_yearly_id = incentiveYearly.getAndroid_product_id();
                    }

                    GoogleBilling.this.productsIDsLoadedFromFirebase(result);
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) { }
        });
    }

    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    // Encrypt data
    public String encryptForAES(String data) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        byte[] sourceBytes = data.getBytes(StandardCharsets.UTF_8);
        SecretKeySpec key = new SecretKeySpec(hexStringToByteArray("YOUR_AES_KEY_HEX"), "AES");
        IvParameterSpec iv = new IvParameterSpec(hexStringToByteArray("YOUR_AES_IV_HEX"));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        byte[] encrypted = cipher.doFinal(sourceBytes);
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    private static GoogleBilling single_instance = null;
    public interface IGoogleBillingHandler {
        void onProductPurchased(@NonNull String productName);

        void onBillingError(int code);
    }
}
