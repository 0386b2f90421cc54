package unnamed

import com.facebook.AccessToken
import com.facebook.GraphRequest

object ProfileRequests {
    /** The Facebook Graph request for the signed-in user's profile ("/me"). */
    @JvmStatic
    fun create(accessToken: AccessToken?, callback: GraphRequest.GraphJSONObjectCallback): GraphRequest =
        GraphRequest.newMeRequest(accessToken, callback)
}
