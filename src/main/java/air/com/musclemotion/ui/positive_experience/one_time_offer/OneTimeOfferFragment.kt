/*
 * Shows a one-time subscription offer screen, loads the product for the current app language,
 * reports an analytics view event and hands purchase and close actions to OneTimeOfferViewModel.
 * onCreateView builds the binding by hand. onViewCreated then works out the offer context, sends
 * the event, starts the product query and collects three view-model flows. Those flows, the click
 * handlers and the BillingListener callbacks all update the shared binding and the
 * isPurchaseFlowActive flag. The binding is valid only between onCreateView and onDestroyView. The
 * static fallbackOffer stays set across instances until onDestroy clears it.
 */
package air.com.musclemotion.ui.positive_experience.one_time_offer

import air.com.musclemotion.App
import air.com.musclemotion.anatomy.R
import air.com.musclemotion.common.pricing.google_billing.toProductEligibilityParams
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import org.json.JSONObject
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppLogger
import unnamed.BaseFragment
import unnamed.BillingListener
import unnamed.BillingManager
import unnamed.BindingViews
import unnamed.BuildFlavor
import unnamed.ErrorDialogFragment
import unnamed.Errors
import unnamed.FragmentOneTimeOfferBinding
import unnamed.HomeScreenSection
import unnamed.ItemLockType
import unnamed.LayoutSubscriptionBinding
import unnamed.LoadingState
import unnamed.OfferEntryState
import unnamed.OfferHost
import unnamed.OneTimeOfferState
import unnamed.OneTimeOfferTrigger
import unnamed.OneTimeOfferViewModel
import unnamed.PricingEntryPoint
import unnamed.PurchaseHost
import unnamed.applyWindowInsets
import unnamed.launchInScope
import unnamed.logException
import unnamed.toAnalyticsValue

/**
 * Billing results reach the screen through onBillingError and onProductPurchased from
 * BillingListener, which hide the progress bar and end the purchase flow.
 */
@AndroidEntryPoint
class OneTimeOfferFragment : BaseFragment(2), BillingListener {
    /**
     * Non-null only after onCreateView has found every required view, and cleared in
     * onDestroyView; every use goes through safe calls, so callbacks that arrive without a view do
     * nothing.
     */
    private var binding: FragmentOneTimeOfferBinding? = null

    private val viewModel: OneTimeOfferViewModel by viewModels()

    /**
     * Read by onBillingError, onProductPurchased and handleBackClick, so it must be assigned
     * before any of them runs; reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logger: AppLogger

    lateinit var billingClient: BillingManager

    // Flag to know whether we already show purchase dialog
    private var isPurchaseFlowActive = false

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }

    companion object {
        /**
         * Lives outside any instance, so it outlasts the fragment; it supplies the trigger when
         * the screen was not opened from the banner, and onDestroy resets it.
         */
        @JvmStatic
        var fallbackOffer: OneTimeOfferTrigger? = null

        /**
         * The dialog gets a null title and null close text; the result listener is tied to the
         * fragment's view lifecycle, so this needs a live view, and any result under the request
         * key runs the close handling.
         */
        fun showRequestErrorDialog(fragment: OneTimeOfferFragment, message: String) {
            val dialog = ErrorDialogFragment()
            val bundle = bundleOf("key_message" to message, "key_title" to null)
            bundle.putString("key_button_close_text", null)
            dialog.arguments = bundle
            dialog.show(fragment.childFragmentManager, "error_dialog_fragment_tag")
            fragment.childFragmentManager.setFragmentResultListener(
                "key_request_error_dialog",
                fragment.viewLifecycleOwner
            ) { _, _ ->
                fragment.handleBackClick()
            }
        }
    }

    /**
     * Views are looked up in a fixed order, and missingId always holds the id being checked, so
     * the fall-through error names the first one absent; for example, if dots_indicator is
     * missing, the message names dots_indicator.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_one_time_offer, container, false)
        var missingId = R.id.button_subscribe
        val buttonSubscribe = BindingViews.findChildViewById(R.id.button_subscribe, view) as CustomRippleMaterialButton?
        if (buttonSubscribe != null) {
            missingId = R.id.dots_indicator
            val dotsIndicator = BindingViews.findChildViewById(R.id.dots_indicator, view) as TabLayout?
            if (dotsIndicator != null) {
                missingId = R.id.iv_close
                val ivClose = BindingViews.findChildViewById(R.id.iv_close, view) as ImageView?
                if (ivClose != null) {
                    missingId = R.id.layout_one_time_offer
                    val layoutOneTimeOffer =
                        BindingViews.findChildViewById(R.id.layout_one_time_offer, view) as ConstraintLayout?
                    if (layoutOneTimeOffer != null) {
                        missingId = R.id.layout_subscription
                        val subscriptionView = BindingViews.findChildViewById(R.id.layout_subscription, view)
                        if (subscriptionView != null) {
                            // Children of the included subscription layout are checked separately,
                            // and their errors are resolved against that layout's resources.
                            var subscriptionMissingId = R.id.barrier
                            // The barrier only has to exist; it is not passed into the binding.
                            if ((BindingViews.findChildViewById(R.id.barrier, subscriptionView) as Barrier?) == null) {
                                Errors.raise(
                                    "Missing required view with ID: " +
                                        subscriptionView.resources.getResourceName(subscriptionMissingId)
                                )
                                return null
                            }
                            subscriptionMissingId = R.id.tv_billing
                            val tvBilling = BindingViews.findChildViewById(R.id.tv_billing, subscriptionView) as TextView?
                            if (tvBilling == null) {
                                Errors.raise(
                                    "Missing required view with ID: " +
                                        subscriptionView.resources.getResourceName(subscriptionMissingId)
                                )
                                return null
                            }
                            subscriptionMissingId = R.id.tv_intro_price
                            val tvIntroPrice =
                                BindingViews.findChildViewById(R.id.tv_intro_price, subscriptionView) as TextView?
                            if (tvIntroPrice == null) {
                                Errors.raise(
                                    "Missing required view with ID: " +
                                        subscriptionView.resources.getResourceName(subscriptionMissingId)
                                )
                                return null
                            }
                            subscriptionMissingId = R.id.tv_renew_price
                            val tvRenewPrice =
                                BindingViews.findChildViewById(R.id.tv_renew_price, subscriptionView) as TextView?
                            if (tvRenewPrice == null) {
                                Errors.raise(
                                    "Missing required view with ID: " +
                                        subscriptionView.resources.getResourceName(subscriptionMissingId)
                                )
                                return null
                            }
                            subscriptionMissingId = R.id.tv_title
                            val tvTitle = BindingViews.findChildViewById(R.id.tv_title, subscriptionView) as TextView?
                            if (tvTitle == null) {
                                Errors.raise(
                                    "Missing required view with ID: " +
                                        subscriptionView.resources.getResourceName(subscriptionMissingId)
                                )
                                return null
                            }
                            // The included subscription layout has a card as its root
                            subscriptionView as MaterialCardView
                            val layoutSubscription =
                                LayoutSubscriptionBinding(tvBilling, tvIntroPrice, tvRenewPrice, tvTitle)
                            missingId = R.id.progress
                            val progress = BindingViews.findChildViewById(R.id.progress, view) as MMProgressBar?
                            if (progress != null) {
                                missingId = R.id.tv_text_below
                                val tvTextBelow = BindingViews.findChildViewById(R.id.tv_text_below, view) as TextView?
                                if (tvTextBelow != null) {
                                    missingId = R.id.view_pager
                                    val viewPager = BindingViews.findChildViewById(R.id.view_pager, view) as ViewPager2?
                                    if (viewPager != null) {
                                        // Throws ClassCastException if the inflated root is not a
                                        // FrameLayout.
                                        val root = view as FrameLayout
                                        binding = FragmentOneTimeOfferBinding(
                                            root,
                                            buttonSubscribe,
                                            dotsIndicator,
                                            ivClose,
                                            layoutOneTimeOffer,
                                            layoutSubscription,
                                            progress,
                                            tvTextBelow,
                                            viewPager
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Errors.raise("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * Clearing here means a later instance not opened from the banner sees no trigger unless one
     * is set again.
     */
    override fun onDestroy() {
        super.onDestroy()
        fallbackOffer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is unregistered and the adapter detached while the view pager is still
        // reachable, before the binding is dropped.
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        binding?.viewPager?.adapter = null
        binding = null
    }

    private var backCallback: OnBackPressedCallback? = null

    override fun onResume() {
        super.onResume()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. The
        // one added on an earlier resume is removed first.
        backCallback?.remove()
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            backCallback = dispatcher.addCallback(viewLifecycleOwner) { handleBackClick() }
        }
    }

    override fun onStart() {
        super.onStart()
        // The transparent status bar lets the layout draw behind it; onStop puts back bg_color.
        activity?.window?.statusBarColor = Color.TRANSPARENT
        binding?.ivClose?.let { ivClose ->
            ViewCompat.setOnApplyWindowInsetsListener(ivClose) { view, insets ->
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                }
                insets
            }
        }
        binding?.ivClose?.applyWindowInsets()
    }

    override fun onStop() {
        super.onStop()
        activity?.window?.statusBarColor = requireContext().getColor(R.color.bg_color)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The five context values share one rule: from the banner, each stored key is matched
        // against its enum's entries, and no match gives null; otherwise each comes from
        // fallbackOffer or OfferEntryState.
        val fromBanner = viewModel.isOpenedFromBanner
        val userData = viewModel.offerPreferences.getOfferAttempt()

        val triggerType: OneTimeOfferTrigger? = if (fromBanner) {
            OneTimeOfferTrigger.entries.firstOrNull { it.key == userData.trigger }
        } else {
            fallbackOffer
        }

        val entryPoint: PricingEntryPoint? = if (fromBanner) {
            PricingEntryPoint.entries.firstOrNull { it.key == userData.entryPoint }
        } else {
            OfferEntryState.entryPoint
        }

        val itemLockType: ItemLockType? = if (fromBanner) {
            ItemLockType.entries.firstOrNull { it.key == userData.itemLockType }
        } else {
            OfferEntryState.itemLockType
        }

        val itemLockEntryPoint: PricingEntryPoint? = if (fromBanner) {
            PricingEntryPoint.entries.firstOrNull { it.key == userData.itemLockEntryPoint }
        } else {
            OfferEntryState.itemLockEntryPoint
        }

        val homeScreenSection: HomeScreenSection? = if (fromBanner) {
            HomeScreenSection.entries.firstOrNull { it.key == userData.homeScreenSection }
        } else {
            OfferEntryState.homeScreenSection
        }

        val openedFrom = if (viewModel.isOpenedFromBanner) {
            "Banner"
        } else {
            "Trigger"
        }

        // From the banner the stored attempt is reported as is; from a trigger this opening counts
        // as the next one, so a stored 2 is logged as 3. The banner attempt always gets one added.
        val attempt = if (fromBanner) userData.attempt else userData.attempt + 1
        val attemptFromBanner = viewModel.offerPreferences.getBannerAttempt().attempt + 1

        // Analytics event for the offer screen
        val properties = JSONObject()
        // Fields nest: Entry Point only for the pricing_menu_watch trigger, item-lock fields only
        // for ITEM_LOCK, and Home Screen Section only when the item-lock entry point is HOME.
        try {
            properties.put("One Time Offer Attempt", attempt)
            properties.put("One Time Offer Opened From", openedFrom)
            if (openedFrom == "Banner") {
                properties.put("One Time Offer Banner Attempt", attemptFromBanner)
            }
            if (triggerType != null) {
                properties.put("One Time Offer Trigger", triggerType.toAnalyticsValue())
                if (triggerType.key == "pricing_menu_watch" && entryPoint != null) {
                    properties.put("Entry Point", entryPoint.key)
                    if (entryPoint == PricingEntryPoint.ITEM_LOCK) {
                        if (itemLockType != null) {
                            properties.put("Item Lock Type", itemLockType.key)
                        }
                        if (itemLockEntryPoint != null) {
                            properties.put("Item Lock Entry Point", itemLockEntryPoint.key)
                            if (itemLockEntryPoint == PricingEntryPoint.HOME && homeScreenSection != null) {
                                properties.put("Home Screen Section", homeScreenSection.key)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            val app = App.getApp()
            if (app != null) {
                logException("trackOneTimeOfferView() -> error: ", e, app.logger, "MixpanelAnalyticsEvents", null)
            }
        }
        // Sent on every view creation, so recreating the view sends it again; skipped only when
        // there is no App instance.
        val app = App.getApp()
        if (app != null) {
            app.analytics.track(properties, "One Time Offer View")
        }

        // Collection stops with the view; the progress bar is shown only in LoadingState, and the
        // Closed state pops this screen off the back stack.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.oneTimeOfferState.collect { state ->
                binding?.progress?.isVisible = state == LoadingState
                binding?.showOffer(state)
                if (state == OneTimeOfferState.Closed) findNavController().popBackStack()
            }
        }

        val model = viewModel
        val billingManager = model.billingManager
        val modelLogger = model.logger
        val tag = model.tag
        modelLogger.debug(tag, "initIAPProducts()")
        // Only six language codes map to an offer; any other code, or no offers at all, leaves
        // offerData null, so no product is queried and the state never becomes LoadingState.
        val offers = model.offerConfigRepository.getOneTimeOffers()
        // Pick the offer for the current app language
        val offerData = if (offers != null) {
            when (model.languageProvider.getLanguage()) {
                "de" -> offers.de
                "en" -> offers.en
                "es" -> offers.es
                "ko" -> offers.ko
                "pt" -> offers.pt
                "ru" -> offers.ru
                else -> null
            }
        } else {
            null
        }
        if (offerData == null) {
            modelLogger.info(tag, "initIAPProducts() -> oneTimeOfferData is NULL", null)
        } else {
            // Loading is shown before the query, so the progress bar stays up until the view model
            // publishes the next state.
            model.setOfferState(LoadingState)
            billingManager.logger.info("GoogleBilling", "isIAPTypeSubscription -> isSubscription: true", null)
            if (billingManager.isSubscriptionsSupported()) {
                // A single product is queried, and the same parameter list goes back to the view
                // model with the offer data and the returned details.
                val productParams = listOf(offerData.productId.toProductEligibilityParams())
                billingManager.queryProductDetails(productParams) { productDetails ->
                    model.onProductDetailsLoaded(productParams, offerData, productDetails)
                }
            } else {
                // Without subscription support the view model is told so and no product query
                // runs.
                model.onSubscriptionsUnsupported()
                modelLogger.info(tag, "initIAPProducts() -> isSubscriptionsSupported is FALSE", null)
            }
        }

        (activity as? OfferHost)?.onOfferShown()

        // Shares handleBackClick with the system back button, so both are blocked in the same way
        // during a purchase.
        binding?.ivClose?.setOnClickListener {
            handleBackClick()
        }

        binding?.buttonSubscribe?.setOnClickListener {
            // The flag is set before the purchase starts, so back and close are blocked even
            // before the billing screen appears.
            isPurchaseFlowActive = true
            binding?.progress?.isVisible = true
            viewModel.purchaseOneTimeOffer(requireActivity())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Null messages are skipped. The flag is cleared before the dialog appears, because
            // the dialog's result calls handleBackClick, which would otherwise return early.
            viewModel.billingError.collect { message ->
                if (message != null) {
                    isPurchaseFlowActive = false
                    showRequestErrorDialog(this@OneTimeOfferFragment, message)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.subscriptionError.collect { hasError ->
                if (hasError) {
                    // Cleared first so that, once this dialog is dismissed, back and close work
                    // again.
                    isPurchaseFlowActive = false
                    showSubscriptionError()
                }
            }
        }
    }

    /**
     * Only hides progress and clears the flag; unlike the view model's error flows, it shows no
     * dialog, so the user stays on the offer.
     */
    override fun onBillingError(errorCode: Int) {
        binding?.progress?.isVisible = false

        logger.info("OneTimeOfferFragment", "onBillingError errorCode: $errorCode", null)
        isPurchaseFlowActive = false
    }

    override fun onProductPurchased(productId: String) {
        binding?.progress?.isVisible = false

        // The view model records the purchase in every build flavor.
        viewModel.isPurchased = true

        // Only the GMS flavor tells the host and leaves the screen here; other flavors stay on the
        // offer after a purchase.
        if (BuildFlavor.isGms) {
            (activity as? PurchaseHost)?.onOfferPurchased()
            findNavController().popBackStack()
        }

        isPurchaseFlowActive = false
        logger.info("OneTimeOfferFragment", "onProductPurchased productID $productId", null)
    }

    /**
     * Logs the flag before the check, so ignored presses still appear in the log.
     */
    private fun handleBackClick() {
        logger.info("OneTimeOfferFragment", "GoogleBilling onBackClick() -> isPurchaseFlowActive: $isPurchaseFlowActive", null)

        if (isPurchaseFlowActive) return

        val model = viewModel
        // The close action runs through the view model's launchInScope, and the screen closes only
        // when the view model publishes Closed.
        model.launchInScope { model.clickOnXOneTimeOffer() }
    }

    /**
     * Uses the same dialog and tag as showRequestErrorDialog but registers no result listener, so
     * dismissing it leaves the offer screen open.
     */
    private fun showSubscriptionError() {
        val message = getString(R.string.subscription_error_message)
        val title = getString(R.string.dear_user_dialog_title)
        val btnText = getString(R.string.got_it)

        val dialog = ErrorDialogFragment()
        val bundle = bundleOf("key_message" to message, "key_title" to title)
        bundle.putString("key_button_close_text", btnText)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "error_dialog_fragment_tag")
    }
}
