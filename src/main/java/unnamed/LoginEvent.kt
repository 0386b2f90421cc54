package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** One-shot events of the sign-in screens. */
sealed class LoginEvent {
    data class Loading(val isLoading: Boolean) : LoginEvent()
    object SignedIn : LoginEvent()

    /** A new account: the user goes through the onboarding first. */
    object SignedUp : LoginEvent()

    /** Starts the Google sign-in; its ID tokens go to [tokens]. */
    class ShowGoogleSignIn(val tokens: MutableSharedFlow<String>) : LoginEvent()
}
