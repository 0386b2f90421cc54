package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.AnatomyMainActivity
import air.com.musclemotion.ui.login.LoginFragment
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.GoogleOneTap

/**
 * Base of the sign-in screens (log in and sign up): Facebook login through its SDK, the Google
 * sign-in, the server settings, and what happens once the user is signed in.
 */
abstract class LoginBaseFragment : BaseFragment() {

    abstract val logTag: String

    lateinit var logger: AppLogger

    val loginManager: LoginManager by lazy { LoginManager.getInstance() }
    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    val facebookLoginManager: LoginManager get() = loginManager
    val facebookCallbackManager: CallbackManager get() = callbackManager

    /** Starts the Facebook login for this screen. */
    val facebookAuthCallback = FacebookAuthCallback()

    inner class FacebookAuthCallback : FacebookCallback<LoginResult> {
        fun logIn() = loginManager.logInWithReadPermissions(this@LoginBaseFragment, callbackManager, listOf("public_profile", "email"))

        override fun onSuccess(result: LoginResult) = onFacebookLogin(result)

        override fun onCancel() = logger.d(logTag, "Facebook login cancelled")

        override fun onError(error: FacebookException) = showError(ErrorInfo("facebook_error", error.message))
    }

    abstract fun showError(error: ErrorInfo)

    /** Log in with email; the log-in screen sends it. */
    open fun loginWithEmail(email: String, password: String, token: String?) = Unit

    /** Sign up with email; the sign-up screen sends it. */
    open fun signUp(email: String, password: String, fullName: String?) = Unit

    /** The Facebook login succeeded; the screen asks for the profile it signs in with. */
    open fun onFacebookLogin(result: LoginResult) = fetchFacebookProfile(result)

    open fun fetchFacebookProfile(result: LoginResult) {
        logger.d(logTag, "Facebook login succeeded, fetching the profile")
    }

    /** Registered with each view: the screens unregister it in onDestroyView. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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

    /** Same as [initLoginState], under the sign-up screen's name. */
    fun observeState() = initLoginState()

    fun handleLoginEvent(event: LoginEvent) {
        when (event) {
            is LoginEvent.Loading -> showProgress(event.isLoading)
            LoginEvent.SignedIn -> onSignedIn()
            LoginEvent.SignedUp -> findNavController().navigate(R.id.IntroductionFragment)
            is LoginEvent.ShowGoogleSignIn -> GoogleOneTap.begin(requireActivity()) { token -> event.tokens.tryEmit(token) }
        }
    }

    /** A signed-in user goes on to the main screens. */
    protected open fun onSignedIn() {
        startActivity(Intent(requireContext(), AnatomyMainActivity::class.java))
        requireActivity().finish()
    }

    /** The screens' progress views: "progress_view" on log in, "progress" on sign up. */
    private fun showProgress(isLoading: Boolean) {
        (view?.findViewById<View>(R.id.progress_view) ?: view?.findViewById(R.id.progress))?.isVisible = isLoading
    }
}
