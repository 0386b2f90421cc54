package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.anatomy.R
import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails
import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The one-time offer: its product and prices, the purchase through the app billing, and the
 * attempts recorded when the user dismisses it.
 */
class OneTimeOfferViewModel(
    savedStateHandle: SavedStateHandle,
    val offerPreferences: OfferPreferences,
    val billingManager: BillingManager,
    val logger: AppLogger,
    val offerConfigRepository: OfferConfigRepository,
    languageUtil: LanguageUtil
) : ViewModel() {

    val tag = "OneTimeOfferViewModel"

    /** Opened from the Home banner (argument "isOpenedFromBanner") rather than by a trigger. */
    val isOpenedFromBanner: Boolean = savedStateHandle.get<Boolean>("isOpenedFromBanner") ?: false

    val languageProvider = LanguageProvider(languageUtil)

    private val state = MutableStateFlow<OneTimeOfferState>(OneTimeOfferState.Idle)
    val oneTimeOfferState: StateFlow<OneTimeOfferState> = state

    private val billingErrors = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    val billingError: SharedFlow<String?> = billingErrors

    private val subscriptionErrors = MutableStateFlow(false)
    val subscriptionError: StateFlow<Boolean> = subscriptionErrors

    var isPurchased = false

    fun setOfferState(offerState: OneTimeOfferState) {
        state.value = offerState
    }

    /** The offer shows once the store knows its product; otherwise the product stays unknown. */
    fun onProductDetailsLoaded(
        params: List<QueryProductDetailsParams.Product>,
        offerData: OfferData,
        productDetails: List<ProductDetails>
    ) {
        val product = productDetails.firstOrNull { it.productId == offerData.productId }
        logger.info(tag, "onProductDetailsLoaded() -> asked: ${params.size}, found: ${product?.productId}", null)
        state.value = if (product != null) {
            OneTimeOfferState.Loaded(offerData, SubscriptionProductDetails(product))
        } else {
            OneTimeOfferState.Idle
        }
    }

    fun onSubscriptionsUnsupported() {
        state.value = OneTimeOfferState.Idle
        subscriptionErrors.value = true
    }

    /**
     * Opens the store's purchase sheet for the loaded offer; the outcome goes to the screen shown
     * in the activity. Without a loaded product the purchase fails with a message.
     */
    fun purchaseOneTimeOffer(activity: Activity) {
        val offer = state.value as? OneTimeOfferState.Loaded
        if (offer == null) {
            billingErrors.tryEmit(App.getApp().getString(R.string.offer_not_available))
            return
        }
        billingManager.launchPurchaseFlow(activity, offer.offerData.productId, shownBillingListener(activity))
    }

    /** Records the dismissal as an attempt of how the offer was opened, then closes it. */
    suspend fun clickOnXOneTimeOffer() {
        withContext(Dispatchers.IO) {
            if (isOpenedFromBanner) {
                offerPreferences.saveBannerAttempt(offerPreferences.getBannerAttempt().attempt + 1)
            } else {
                offerPreferences.saveOfferAttempt(
                    OfferPreferences.OfferAttempt(
                        OneTimeOfferFragment.fallbackOffer?.key,
                        OfferEntryState.entryPoint?.key,
                        OfferEntryState.itemLockType?.key,
                        OfferEntryState.itemLockEntryPoint?.key,
                        OfferEntryState.homeScreenSection?.key,
                        offerPreferences.getOfferAttempt().attempt + 1
                    )
                )
            }
        }
        state.value = OneTimeOfferState.Closed
    }

    /** The screen the activity's navigation host shows, when it takes purchase outcomes. */
    private fun shownBillingListener(activity: Activity): BillingListener? =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.firstNotNullOfOrNull { it.childFragmentManager.primaryNavigationFragment as? BillingListener }
}
