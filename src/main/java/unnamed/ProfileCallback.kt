package unnamed

import com.facebook.GraphResponse
import com.facebook.GraphRequest
import org.json.JSONObject

/** The Facebook profile's answers, one per [id]. */
class ProfileCallback(
    private val viewModel: SignUpViewModel,
    private val deviceId: String,
    private val locale: String,
    private val id: Int,
) : GraphRequest.GraphJSONObjectCallback {

    override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
        when (id) {
            // Sign-up: the server makes the account from the profile on first use.
            18 -> viewModel.loginWithFacebook(obj, deviceId, locale)
        }
    }
}
