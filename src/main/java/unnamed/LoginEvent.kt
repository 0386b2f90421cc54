package unnamed

/** One-shot events of the sign-in screens. */
sealed class LoginEvent {
    data class Loading(val isLoading: Boolean) : LoginEvent()
    object SignedIn : LoginEvent()
    object ShowGoogleSignIn : LoginEvent()
}
