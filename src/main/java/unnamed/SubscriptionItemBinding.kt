/*
 * Looks up each view of a subscription item once and keeps it in a field. bind is the only way to
 * build one, and it stops at the first missing view.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group

/** The views of one subscription item (layout item_subscription). */
class SubscriptionItemBinding private constructor(
    @JvmField val root: View,
    @JvmField val title: TextView,
    @JvmField val priceValue: TextView,
    @JvmField val currencySymbol: TextView,
    @JvmField val periodLabel: TextView,
    @JvmField val perUnit: TextView,
    @JvmField val originalPrice: TextView,
    @JvmField val saveBadge: TextView,
    @JvmField val regularPrice: TextView,
    @JvmField val subtitle: TextView,
    @JvmField val renewalPrice: TextView,
    @JvmField val ribbon: TextView,
    @JvmField val group: Group,
    @JvmField val selectionIndicator: View
) {
    companion object {
        @JvmStatic
        fun bind(root: View): SubscriptionItemBinding {
            // A missing view goes to ErrorReporter.fail together with its resource name. T is
            // inferred from each constructor parameter.
            fun <T : View> find(id: Int): T =
                root.findViewById(id) ?: ErrorReporter.fail("Missing required view with ID: " + root.resources.getResourceName(id))
            // The arguments must follow the constructor's order, because the types cannot catch a
            // swap between the many TextViews.
            return SubscriptionItemBinding(
                root, find(R.id.title), find(R.id.price_value), find(R.id.currency_symbol), find(R.id.period_label),
                find(R.id.per_unit), find(R.id.original_price), find(R.id.save_badge), find(R.id.regular_price),
                find(R.id.subtitle), find(R.id.renewal_price), find(R.id.ribbon), find(R.id.group),
                find(R.id.selection_indicator)
            )
        }
    }
}
