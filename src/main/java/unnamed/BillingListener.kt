package unnamed

import air.com.musclemotion.GoogleBilling

/** A screen told of the outcome of a purchase it started: the app billing's handler. */
typealias BillingListener = GoogleBilling.IGoogleBillingHandler
