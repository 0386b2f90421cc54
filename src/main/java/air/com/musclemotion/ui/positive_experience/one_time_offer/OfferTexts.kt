package air.com.musclemotion.ui.positive_experience.one_time_offer

import air.com.musclemotion.anatomy.R
import unnamed.FragmentOneTimeOfferBinding
import unnamed.OneTimeOfferState

/**
 * Shows the offer's texts and prices once its product is loaded: the introductory price, and the
 * price it renews at after it.
 */
fun FragmentOneTimeOfferBinding.showOffer(state: OneTimeOfferState) {
    if (state !is OneTimeOfferState.Loaded) return
    val intro = state.productDetails.getOfferPricePhase()
    val renewal = state.productDetails.getRenewalPricePhase()
    layoutSubscription.tvTitle.text = state.offerData.title
    layoutSubscription.tvIntroPrice.text = (intro ?: renewal)?.formattedPrice.orEmpty()
    layoutSubscription.tvRenewPrice.text =
        if (intro != null && renewal != null) root.context.getString(R.string.then_price, renewal.formattedPrice) else ""
    layoutSubscription.tvBilling.text = state.offerData.billing
    tvTextBelow.text = state.offerData.textBelow
}
