/*
 * On creation it binds views, sends an analytics event and reads the pricing node once from the
 * Firebase table chosen by the stored language. The plans fill the pager and its indicator. The
 * subscription ids go to the billing client, and only products the client knows are offered in the
 * selector, with the first one preselected. The progress view shows from the start of loading
 * until the store answers. It shows again from the start of a purchase until the billing callback
 * reports success, which closes the screen, or an error.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.GoogleBilling;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.pricing.google_billing.ProductParamsKt;
import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails;
import air.com.musclemotion.entities.PlanModel;
import air.com.musclemotion.interfaces.view.IPaymentVA;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.ui.custom.SubscriptionsSelector;
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.adapters.CarouselPagerAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.viewpagerindicator.CirclePageIndicator;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.Unbinder;
import unnamed.SubscriptionDetails;
import unnamed.SubscriptionOption;

/**
 * The pricing screen: the plans as a carousel of cards and the store subscriptions in a selector;
 * Subscribe buys the selected subscription through the store. Opened with the "triggerData"
 * argument (PricingScreenTriggerData) by the screens of locked items.
 */
public class PaymentActivity extends AppCompatActivity implements IPaymentVA, GoogleBilling.IGoogleBillingHandler {

    public static final int FIRST_PAGE = 0;
    private static final String TAG = "PaymentActivity";

    /**
     * Not assigned in this class; showPlans needs pager and indicator non-null.
     */
    ViewPager pager;
    CirclePageIndicator indicator;
    AppCompatImageView bgImage;

    private Unbinder unbinder;
    private SubscriptionsSelector subscriptionsSelector;
    private View progress;
    private GoogleBilling googleBilling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Kept as an Unbinder and released in onDestroy.
        unbinder = new PaymentActivity_ViewBinding(this);
        subscriptionsSelector = findViewById(R.id.subscriptions_selector);
        progress = findViewById(R.id.progress);
        findViewById(R.id.button_subscribe).setOnClickListener(v -> purchaseSelectedSubscription());
        // The extra may be absent; trackScreenView then sends the event with no properties.
        trackScreenView(getIntent().getParcelableExtra("triggerData"));
        googleBilling = GoogleBilling.getInstance();
        loadPricing();
    }

    @Override
    protected void onDestroy() {
        // The billing client is shared, so the handler is removed only if it is still this
        // activity; a screen that registered itself afterwards keeps its handler.
        if (googleBilling.getEventHandler() == this) {
            googleBilling.removeEventHandler();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    private void trackScreenView(PricingScreenTriggerData triggerData) {
        JSONObject properties = new JSONObject();
        try {
            if (triggerData != null) {
                properties.put("Entry Point", triggerData.getTrigger().getKey());
                properties.put("Video Id", triggerData.getVideoId());
            }
        } catch (JSONException e) {
            // The event is still tracked below, with whatever properties were put before the
            // failure.
            Logger.e(TAG, "trackScreenView", e);
        }
        App.getApp().getAnalytics().track(properties, "Pricing Screen View");
    }

    /**
     * Reads the plans and the subscriptions from the pricing table of the app language.
     */
    private void loadPricing() {
        progress.setVisibility(View.VISIBLE);
        SharedPreferences prefs = App.getApp().getPreferences();
        String language = prefs.getString("sp_language", AppUtils.getDefaultLanguage());
        // Only Russian, Spanish and Portuguese have their own table: "es" reads "ui_es", while
        // "de" or any other code falls back to "ui".
        String table = "ru".equals(language) || "es".equals(language) || "pt".equals(language) ? "ui_" + language : "ui";
        // A single-value listener reads the node once, so later changes in the database do not
        // refresh the screen.
        NetworkConstants.getFirebaseDatabase(NetworkConstants.createFirebaseUrl(table, prefs))
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // The plans are shown before the subscriptions query starts, so the
                        // carousel appears while the progress view is still visible.
                        showPlans(snapshot.child("pricing/plans"));
                        loadSubscriptions(snapshot.child("pricing/subscriptions"));
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        Logger.d(TAG, "loadPricing error: " + error.getMessage());
                        // On failure the progress is hidden and neither the plans nor the
                        // subscriptions are filled.
                        progress.setVisibility(View.GONE);
                    }
                });
    }

    private void showPlans(DataSnapshot plansSnapshot) {
        List<PlanModel> plans = new ArrayList<>();
        // Plans keep the order in which the snapshot returns its children, and each plan gets its
        // node key.
        for (DataSnapshot child : plansSnapshot.getChildren()) {
            PlanModel plan = child.getValue(PlanModel.class);
            plan.setKey(child.getKey());
            plans.add(plan);
        }
        CarouselPagerAdapter adapter = new CarouselPagerAdapter(this, getSupportFragmentManager(), plans);
        pager.setAdapter(adapter);
        // The adapter also acts as the page transformer; false keeps the normal drawing order.
        pager.setPageTransformer(false, adapter);
        pager.setCurrentItem(FIRST_PAGE);
        // Attached after the adapter is set, so the indicator sees the final page count.
        indicator.setViewPager(pager);
    }

    /**
     * Asks the store for the subscriptions' products; those it knows go to the selector, the first
     * one selected.
     */
    private void loadSubscriptions(DataSnapshot subscriptionsSnapshot) {
        // details keeps the database order, which later decides the selector order and which
        // option is preselected.
        List<SubscriptionDetails> details = new ArrayList<>();
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (DataSnapshot child : subscriptionsSnapshot.getChildren()) {
            SubscriptionDetails subscription = child.getValue(SubscriptionDetails.class);
            details.add(subscription);
            products.add(ProductParamsKt.toProductEligibilityParams(subscription.productId));
        }
        // The views are updated through runOnUiThread rather than directly in the callback. The
        // callback's own list is not read; each product is looked up from the billing client by
        // id.
        googleBilling.queryProductDetails(products, (billingResult, productDetailsList) -> runOnUiThread(() -> {
            List<SubscriptionOption> options = new ArrayList<>();
            for (SubscriptionDetails subscription : details) {
                ProductDetails product = googleBilling.getProductByID(subscription.productId);
                // Ids the store does not return are dropped: for three entries of which the store
                // knows two, the selector shows those two in database order.
                if (product != null) {
                    options.add(new SubscriptionOption(subscription, new SubscriptionProductDetails(product), true));
                }
            }
            subscriptionsSelector.setSubscriptions(options);
            // With no known products the selector stays empty and nothing is preselected, but the
            // progress is still hidden.
            if (!options.isEmpty()) {
                subscriptionsSelector.setSelectedSubscription(options.get(0));
            }
            progress.setVisibility(View.GONE);
        }));
    }

    private void purchaseSelectedSubscription() {
        SubscriptionOption selected = subscriptionsSelector.getSelectedSubscription();
        // A tap does nothing while no subscription is selected, for example while the store query
        // is still running.
        if (selected == null) {
            return;
        }
        // Stays visible until onProductPurchased or onBillingError hides it.
        progress.setVisibility(View.VISIBLE);
        googleBilling.launchPurchaseFlow(this, selected.details.productId, this);
    }

    @Override
    public void showPaymentScreen(String url) {
        // A null or empty url does nothing; any other url is opened by whatever app handles
        // ACTION_VIEW.
        if (!TextUtils.isEmpty(url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    public void onProductPurchased(@NonNull String productName) {
        progress.setVisibility(View.GONE);
        // A successful purchase closes the pricing screen.
        finish();
    }

    /**
     * A cancelled or failed purchase leaves the user on the plans.
     */
    @Override
    public void onBillingError(int code) {
        progress.setVisibility(View.GONE);
        Logger.d(TAG, "onBillingError code: " + code);
    }
}
