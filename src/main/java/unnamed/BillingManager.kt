package unnamed

import air.com.musclemotion.GoogleBilling
import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams

/** The newer screens' access to the app billing ([GoogleBilling]). */
class BillingManager(val logger: AppLogger) {

    private val billing: GoogleBilling
        get() = GoogleBilling.getInstance()

    fun isSubscriptionsSupported(): Boolean = billing.isSubscriptionsSupported()

    /** The found products go to [onLoaded] on the main thread; none when the query failed. */
    fun queryProductDetails(products: List<QueryProductDetailsParams.Product>, onLoaded: (List<ProductDetails>) -> Unit) {
        billing.queryProductDetails(products) { _, details -> onLoaded(details) }
    }

    fun launchPurchaseFlow(activity: Activity, productId: String, listener: BillingListener?) {
        billing.launchPurchaseFlow(activity, productId, listener)
    }
}
