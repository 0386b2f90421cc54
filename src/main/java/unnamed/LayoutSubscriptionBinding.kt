package unnamed

import android.widget.TextView

/** The texts of the offer's subscription card (layout layout_subscription). */
class LayoutSubscriptionBinding(
    val tvBilling: TextView,
    val tvIntroPrice: TextView,
    val tvRenewPrice: TextView,
    val tvTitle: TextView,
)
