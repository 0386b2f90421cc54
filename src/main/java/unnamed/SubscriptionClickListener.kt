package unnamed

import air.com.musclemotion.ui.custom.SubscriptionsSelector
import android.view.View

/** A tap on one of the selector's items selects that item's subscription. */
class SubscriptionClickListener(private val selector: SubscriptionsSelector, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val option = selector.subscriptions.getOrNull(index) as? SubscriptionOption ?: return
        selector.setSelectedSubscription(option)
    }
}
