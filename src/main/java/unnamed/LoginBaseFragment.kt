package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.AnatomyMainActivity
import air.com.musclemotion.ui.login.LoginFragment
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.GoogleOneTap

/**
 * Base of the sign-in screens: Facebook login through its SDK, the Google sign-in, the server
 * settings, and what happens once the user is signed in.
 */
abstract class LoginBaseFragment : BaseFragment() {

    abstract val logTag: String

    lateinit var logger: AppLogger

    val loginManager: LoginManager by lazy { LoginManager.getInstance() }
    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /** Starts the Facebook login for this screen. */
    val facebookAuthCallback = FacebookAuthCallback()

    inner class FacebookAuthCallback : FacebookCallback<LoginResult> {
        fun logIn() = loginManager.logInWithReadPermissions(this@LoginBaseFragment, callbackManager, listOf("public_profile", "email"))

        override fun onSuccess(result: LoginResult) = fetchFacebookProfile(result)

        override fun onCancel() = logger.d(logTag, "Facebook login cancelled")

        override fun onError(error: FacebookException) = showError(ErrorInfo("facebook_error", error.message))
    }

    abstract fun showError(error: ErrorInfo)

    abstract fun loginWithEmail(email: String, password: String, token: String?)

    open fun fetchFacebookProfile(result: LoginResult) {
        logger.d(logTag, "Facebook login succeeded, fetching the profile")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginManager.registerCallback(callbackManager, facebookAuthCallback)
    }

    /** Checks both fields, showing each one's error, and logs in only when both pass. */
    fun tryLoginWithEmailPassword(email: String, password: String) {
        val screen = this as? LoginFragment
        if (screen != null) {
            val isEmailValid = screen.validateEmail(email)
            val isPasswordValid = screen.validatePassword(password)
            if (!isEmailValid || !isPasswordValid) return
        }
        loginWithEmail(email, password, null)
    }

    fun openServerSettings() = ServerSettingsDialog.show(childFragmentManager)

    /** The screen starts idle, with no request running. */
    fun initLoginState() = showProgress(false)

    fun handleLoginEvent(event: LoginEvent) {
        when (event) {
            is LoginEvent.Loading -> showProgress(event.isLoading)
            LoginEvent.SignedIn -> onSignedIn()
            LoginEvent.ShowGoogleSignIn -> GoogleOneTap.begin(requireActivity()) { token -> onGoogleIdToken(token) }
        }
    }

    /** A Google ID token for this screen's view model. */
    protected open fun onGoogleIdToken(token: String) {
        (this as? LoginFragment)?.let { viewModelOf(it).googleOneTapFlow.tryEmit(token) }
    }

    /** A signed-in user goes on to the main screens. */
    protected open fun onSignedIn() {
        startActivity(Intent(requireContext(), AnatomyMainActivity::class.java))
        requireActivity().finish()
    }

    private fun showProgress(isLoading: Boolean) {
        view?.findViewById<MMProgressBar>(R.id.progress_view)?.isVisible = isLoading
    }

    private fun viewModelOf(fragment: LoginFragment): LoginViewModel =
        androidx.lifecycle.ViewModelProvider(fragment)[LoginViewModel::class.java]
}
