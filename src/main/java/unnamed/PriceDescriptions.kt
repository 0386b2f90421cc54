/*
 * Turns a pricing phase into one line of log text, with a fixed text for null.
 */
package unnamed

/** Log text of a price. */
object PriceDescriptions {
    @JvmStatic
    fun describe(phase: PricingPhase?): String =
        if (phase == null) "no price"
        else "formattedPrice: ${phase.formattedPrice}, priceAmountMicros: ${phase.priceAmountMicros}, currencyCode: ${phase.currencyCode}"
}
