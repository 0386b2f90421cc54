package unnamed

import air.com.musclemotion.GoogleBilling

/** Reaches the app's billing from a view. */
fun interface BillingComponentEntryPoint {
    fun billing(): GoogleBilling
}
