package air.com.musclemotion.common.pricing.google_billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams

/** The store query for this subscription product id. */
fun String.toProductEligibilityParams(): QueryProductDetailsParams.Product =
    QueryProductDetailsParams.Product.newBuilder()
        .setProductId(this)
        .setProductType(BillingClient.ProductType.SUBS)
        .build()
