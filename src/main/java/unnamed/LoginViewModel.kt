/*
 * Runs the sign-in requests of the login screens and reports them to the screen as one-shot
 * LoginEvents, keeping the last error in a StateFlow. Each social login goes through
 * launchRequest, which clears the error, emits Loading(true), runs the request and emits
 * Loading(false) however it ends. signIn waits for the RxJava Single on the IO dispatcher, saves
 * the user to the session store, then sends signedInEvent, which a subclass may override.
 */
package unnamed

import air.com.musclemotion.entities.response.LoginResponse
import air.com.musclemotion.network.api.AuthApiManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

open class LoginViewModel(
    protected val authApiManager: AuthApiManager,
    val settings: LanguageUtil,
    private val sessionStore: SessionStore,
) : ViewModel() {

    data class UiState(val error: ErrorInfo? = null)

    var welcomeShown = false

    protected val state = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = state

    /**
     * A buffered channel rather than a shared flow, so events sent while no screen collects wait
     * for one; receiveAsFlow hands each event to a single collector.
     */
    private val events = Channel<LoginEvent>(Channel.BUFFERED)
    val eventFlow: Flow<LoginEvent> = events.receiveAsFlow()

    /** The ID tokens the Google sign-in hands back. */
    val googleOneTapFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    fun showGoogleOneTapUI() {
        // trySend does not suspend; if the buffer is full the event is dropped.
        events.trySend(LoginEvent.ShowGoogleSignIn(googleOneTapFlow))
    }

    /** Runs a request with the progress shown; its failure becomes the screen's error. */
    fun launchRequest(block: suspend () -> Unit) {
        viewModelScope.launch {
            state.value = UiState()
            events.send(LoginEvent.Loading(true))
            try {
                block()
            } catch (e: Exception) {
                state.value = UiState(ErrorInfo.from(e))
            } finally {
                events.send(LoginEvent.Loading(false))
            }
        }
    }

    suspend fun loginWithEmail(email: String, token: String?, password: String, deviceId: String, language: String) =
        signIn(authApiManager.login(email, password, token, deviceId, language))

    fun loginWithFacebook(user: JSONObject?, deviceId: String, language: String) {
        if (user == null) {
            // A missing Facebook profile fails at once, with no progress shown and no request
            // sent.
            state.value = UiState(ErrorInfo("facebook_error", null))
            return
        }
        launchRequest {
            signIn(
                authApiManager.loginWithFacebook(
                    user.optString("id"), user.optString("email"), user.optString("first_name"),
                    user.optString("last_name"), null, deviceId, language
                )
            )
        }
    }

    fun loginWithGoogle(token: String, deviceId: String, language: String) {
        launchRequest { signIn(authApiManager.loginWithGoogle(token, deviceId, language)) }
    }

    /** What the screen does once the user is signed in. */
    protected open val signedInEvent: LoginEvent get() = LoginEvent.SignedIn

    protected suspend fun signIn(request: Single<LoginResponse>) {
        // blockingGet blocks its thread, so it runs on the IO dispatcher; the save and the event
        // follow only if it returns a user.
        val user = withContext(Dispatchers.IO) { request.blockingGet() }
        sessionStore.save(user)
        events.send(signedInEvent)
    }
}
