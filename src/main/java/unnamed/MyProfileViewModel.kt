package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.entities.response.LoginResponse
import air.com.musclemotion.network.api.AuthApiManager
import air.com.musclemotion.ui.settings.my_profile.EditProfileEvent
import air.com.musclemotion.ui.settings.my_profile.SubscriptionType
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The profile screen: the user's name, email, plan and units, kept in step with the fields, and
 * the changes saved on the server.
 */
class MyProfileViewModel(
    private val authApiManager: AuthApiManager,
    private val sessionStore: SessionStore,
    private val preferences: SharedPreferences,
    private val logger: AppLogger,
) : ViewModel() {

    private val events = Channel<EditProfileEvent>(Channel.BUFFERED)
    private val emailState = MutableStateFlow("")
    private val fullNameState = MutableStateFlow("")
    private val unitState = MutableStateFlow(preferences.getBoolean(KEY_METRIC_UNITS, true))
    private val typeState = MutableStateFlow<SubscriptionType?>(null)
    private val subscriptionState = MutableStateFlow<SubscriptionInfo?>(null)
    private val loading = MutableStateFlow(false)
    private val loadState = MutableStateFlow<Lce<LoginResponse>>(Lce.Loading)

    /** The email on the server, which a cancelled change returns to. */
    private var savedEmail = ""

    val uiEvents: Flow<EditProfileEvent> = events.receiveAsFlow()
    val email: StateFlow<String> = emailState
    val fullName: StateFlow<String> = fullNameState

    /** The server keeps no gender, so none is known. */
    val gender: StateFlow<Gender?> = MutableStateFlow(null)

    /** True for metric units. */
    val unit: StateFlow<Boolean> = unitState
    val type: StateFlow<SubscriptionType?> = typeState
    val subscriptionInfo: StateFlow<SubscriptionInfo?> = subscriptionState
    val isLoading: StateFlow<Boolean> = loading
    val loadUserDataState: StateFlow<Lce<LoginResponse>> = loadState

    /** The field being edited: "input_first_name", "input_email" or null. */
    var focusedField: String? = null
        private set

    fun onFieldFocused(field: String) {
        focusedField = field
    }

    fun onFieldUnfocused() {
        focusedField = null
    }

    /** Shows the user stored with the session until the server answers. */
    fun reload() {
        fullNameState.value = preferences.getString(SessionStore.KEY_NAME, null).orEmpty()
        savedEmail = preferences.getString(SessionStore.KEY_EMAIL, null).orEmpty()
        emailState.value = savedEmail
    }

    fun loadProfile() {
        loadState.value = Lce.Loading
        request(
            call = { authApiManager.user.firstOrError().map { it.body() ?: throw HttpException(it) } },
            onError = { loadState.value = Lce.Error(::loadProfile) },
            onUser = { loadState.value = Lce.Content(it) },
        )
    }

    fun updateFullNameText(text: String) {
        fullNameState.value = text
    }

    fun updateEmailText(text: String) {
        emailState.value = text
    }

    fun updateFirstName(name: String) = request({ authApiManager.updateFullName(name) })

    /** Saves the new email; when the server refuses it, the saved one is shown again. */
    fun updateEmail(email: String) = request({ authApiManager.updateEmail(email) }, onError = ::cancelEmailChange)

    fun cancelEmailChange() {
        emailState.value = savedEmail
    }

    fun onUnitToggled(isMetric: Boolean) {
        preferences.edit().putBoolean(KEY_METRIC_UNITS, isMetric).apply()
        unitState.value = isMetric
    }

    fun onImageSelected(base64: String) = request({ authApiManager.updateAvatar(base64) })

    /** Deletes the account on the server, ends the session and leaves the main screen. */
    fun deleteAccountClick() {
        viewModelScope.launch {
            loading.value = true
            try {
                withContext(Dispatchers.IO) { authApiManager.deleteAccount().blockingAwait() }
                App.getApp().clearData()
                events.send(EditProfileEvent.NavigateToMainActivity)
            } catch (e: Exception) {
                logger.error(TAG, "deleteAccount failed", e)
            } finally {
                loading.value = false
            }
        }
    }

    // The screen shows nothing for these taps; they are counted.
    fun changePasswordClick() = AnalyticsLogger.logEvent("Change Password Click", SCREEN)

    fun genderClick() = AnalyticsLogger.logEvent("Gender Click", SCREEN)

    fun onInfoClick() = AnalyticsLogger.logEvent("Units Info Click", SCREEN)

    /** Runs [call] on an io thread and shows the user it returns; a failure is logged. */
    private fun request(
        call: () -> Single<LoginResponse>,
        onError: () -> Unit = {},
        onUser: (LoginResponse) -> Unit = {},
    ) {
        viewModelScope.launch {
            loading.value = true
            try {
                val user = withContext(Dispatchers.IO) { call().blockingGet() }
                sessionStore.save(user)
                show(user)
                onUser(user)
            } catch (e: Exception) {
                logger.error(TAG, "profile request failed", e)
                onError()
            } finally {
                loading.value = false
            }
        }
    }

    private fun show(user: LoginResponse) {
        fullNameState.value = user.fullName.orEmpty()
        savedEmail = user.email.orEmpty()
        emailState.value = savedEmail
        typeState.value = if (user.isPaid) SubscriptionType.PRO else SubscriptionType.NONE
        subscriptionState.value = SubscriptionInfo(expirationDate = null, canCancelRenewal = false, email = user.email)
    }

    private companion object {
        const val TAG = "MyProfileViewModel"
        const val SCREEN = "My Profile"
        const val KEY_METRIC_UNITS = "sp_metric_units"
    }
}
