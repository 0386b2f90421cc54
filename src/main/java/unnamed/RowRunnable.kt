package unnamed

/** Work queued on a subscription item's view. */
class RowRunnable(private val binding: SubscriptionItemBinding, private val id: Int) : Runnable {
    override fun run() {
        when (id) {
            // The sale ribbon is drawn over the card's other views.
            14 -> binding.ribbon.bringToFront()
        }
    }
}
