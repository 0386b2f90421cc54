package unnamed

import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/** Product analytics: named events with their properties, sent to Mixpanel. */
class AnalyticsTracker(private val mixpanel: MixpanelAPI) {

    fun track(properties: JSONObject, eventName: String) = mixpanel.track(eventName, properties)
}
