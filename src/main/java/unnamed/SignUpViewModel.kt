package unnamed

import air.com.musclemotion.network.api.AuthApiManager

/**
 * The sign-up screen's model: the sign-in one plus registration with email. Facebook and Google
 * sign-up are the sign-in calls, since the server creates the account on first use.
 */
class SignUpViewModel(authApiManager: AuthApiManager, settings: LanguageUtil, sessionStore: SessionStore) :
    LoginViewModel(authApiManager, settings, sessionStore) {

    val localeStore: LanguageUtil get() = settings

    /** A user who signs up goes through the onboarding. */
    override val signedInEvent: LoginEvent get() = LoginEvent.SignedUp

    fun launchTask(task: suspend () -> Unit) = launchRequest(task)

    suspend fun signUp(email: String, password: String, fullName: String?, deviceId: String, locale: String) =
        signIn(authApiManager.signUp(email, password, fullName, deviceId, locale))

    /** Drops the error an earlier view showed, so a new view does not show it again. */
    fun clearError() {
        state.value = UiState()
    }
}
