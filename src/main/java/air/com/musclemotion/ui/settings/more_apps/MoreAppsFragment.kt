/*
 * Shows a list of app entries in a RecyclerView and opens the store page of the one tapped. When
 * the view is created, the fragment builds the adapter with a callback that passes the tapped
 * entry's id to openStore. It then reads the more-apps entry from the view model's remote config
 * repository, fetching it once if it is absent, and picks the set for the current language.
 * Finally it submits three fixed app/id pairs, using an empty id wherever nothing resolves. The
 * companion's trackAppClick builds and sends an analytics event and needs no fragment instance.
 */
package air.com.musclemotion.ui.settings.more_apps

import air.com.musclemotion.App
import air.com.musclemotion.anatomy.R
import air.com.musclemotion.anatomy.databinding.FragmentMoreAppsBinding
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject
import unnamed.AnalyticsLogger
import unnamed.TheoryAnalytics
import unnamed.AppItem
import unnamed.BaseFragment
import unnamed.DownloadsAdapter
import unnamed.FragmentCallback
import unnamed.Logger
import unnamed.MoreAppsViewModel
import unnamed.SpaceItemDecoration
import unnamed.applyTheme

@AndroidEntryPoint
class MoreAppsFragment : BaseFragment() {
    override val shouldShowToolbar = true

    private val viewModel by viewModels<MoreAppsViewModel>()
    /**
     * Set only between onCreateView and onDestroyView; every use goes through ?., so calls outside
     * that window do nothing.
     */
    private var binding: FragmentMoreAppsBinding? = null
    private var adapter: DownloadsAdapter? = null

    @Inject
    lateinit var logger: Logger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMoreAppsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before binding is cleared, because once binding is null the RecyclerView can no
        // longer be reached to detach the adapter.
        binding?.rvMoreApps?.adapter = null
        adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TheoryAnalytics.logScreen("More Apps", "")
        activity?.applyTheme()
        // The payload is cast with as String, so any other type throws ClassCastException inside
        // the click callback.
        adapter = DownloadsAdapter(FragmentCallback { data ->
            openStore(data as String)
        })
        binding?.rvMoreApps?.apply {
            adapter = this@MoreAppsFragment.adapter
            addItemDecoration(SpaceItemDecoration(
                resources.getDimensionPixelSize(R.dimen._36sdp), resources.getDimensionPixelSize(R.dimen._14sdp),
                1
            ))
        }

        adapter?.let { moreAppsAdapter ->
            val remoteConfig = viewModel.remoteConfigRepository
            // Loads the remote config entry on first access
            var moreApps = remoteConfig.moreApps
            // One fetch-and-reread attempt only; if the entry is still null, localizedApps ends up
            // null and every id below becomes an empty string.
            if (moreApps == null) {
                remoteConfig.fetchMoreApps()
                moreApps = remoteConfig.moreApps
            }
            val localizedApps = if (moreApps != null) {
                val languageCode = viewModel.languageProvider.getLanguageCode()
                viewModel.logger.debug(
                    viewModel.tag,
                    "getMoreAppsFromRemoteConfig() -> languageCode: $languageCode , moreApps:\n$moreApps"
                )
                // The language code picks the matching property, e.g. "de" selects moreApps.de;
                // any other code, such as "fr", yields null and therefore empty ids.
                when (languageCode) {
                    "ru" -> moreApps.ru
                    "pt" -> moreApps.pt
                    "ko" -> moreApps.ko
                    "es" -> moreApps.es
                    "en" -> moreApps.en
                    "de" -> moreApps.de
                    else -> null
                }
            } else {
                null
            }

            // Each ?: turns a null language set, null apps or null slot into "", so an entry is
            // always present. The list order fixes the display order: NUVIG, then PLAN_NUTRITION,
            // then PLAN_DIET.
            val firstApp = AppItem.NUVIG to (localizedApps?.apps?.first ?: "")
            // This entry is built but not put into the list
            AppItem.NUVIG_RECERT to (localizedApps?.apps?.second ?: "")
            moreAppsAdapter.submitList(
                listOf(
                    firstApp,
                    AppItem.PLAN_NUTRITION to (localizedApps?.apps?.third ?: ""),
                    AppItem.PLAN_DIET to (localizedApps?.apps?.fourth ?: "")
                )
            )
        }
    }

    /**
     * Tries the market: URI first; if no activity handles it, the failure is logged and the same
     * id is opened as an https Play Store page. Both start calls do nothing when the fragment has
     * no context.
     */
    private fun openStore(app: String) {
        try {
            context?.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("market://details?id=$app")
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            logger.error(
                "MoreAppsFragment",
                "openStore() -> error while open store: ${e.cause} . For app: $app",
                null
            )
            // This second attempt is outside the try, so a failure here propagates to the caller.
            context?.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$app")
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    companion object {
        /**
         * The event is still sent if a put throws, carrying whatever keys were set before the
         * failure. With no App instance, nothing is logged or sent.
         */
        fun trackAppClick(type: String, item: AppItem) {
            val analyticsObject = JSONObject()
            try {
                // The event carries two properties, "App" and "Linked To", and is tracked under
                // the name "App Click".
                analyticsObject.put("App", type)
                analyticsObject.put("Linked To", item.linkedTo)
            } catch (e: Exception) {
                App.getApp()?.let {
                    AnalyticsLogger.logError("trackAppClick() -> error: ", e, it.logger, "MixpanelAnalyticsEvents", null)
                }
            }
            App.getApp()?.analytics?.track(analyticsObject, "App Click")
        }
    }

}
