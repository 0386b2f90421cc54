package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.entities.response.LoginResponse
import air.com.musclemotion.network.api.AuthApiManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/** The settings screen: the signed-in user's profile and the log-out. */
class SettingsViewModel(
    private val authApiManager: AuthApiManager,
    private val sessionStore: SessionStore,
    val appPreferences: AppPreferences,
) : ViewModel() {

    private val profileState = MutableStateFlow<LoginResponse?>(null)
    private val loading = MutableStateFlow(true)
    private val loggedOutEvents = Channel<Unit>(Channel.BUFFERED)

    /** The user as the server last returned it; null until loaded. */
    val profile: StateFlow<LoginResponse?> = profileState

    /** True while the profile loads. */
    val isLoading: StateFlow<Boolean> = loading

    /** Emits once the session has ended. */
    val loggedOut: Flow<Unit> = loggedOutEvents.receiveAsFlow()

    /** Loads the user from the server and keeps it as the stored session's user. */
    suspend fun updateProfile() {
        loading.value = true
        try {
            val response = withContext(Dispatchers.IO) { authApiManager.user.blockingFirst() }
            val user = response.body() ?: throw HttpException(response)
            sessionStore.save(user)
            profileState.value = user
        } finally {
            loading.value = false
        }
    }

    /**
     * Signs out on the server, then clears the local data whether that succeeded or not, and
     * reports the end of the session.
     */
    suspend fun logOut() {
        try {
            withContext(Dispatchers.IO) { authApiManager.logOut().blockingAwait() }
        } finally {
            App.getApp().clearData()
            loggedOutEvents.send(Unit)
        }
    }
}
