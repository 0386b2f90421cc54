package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.entities.response.ChangePasswordResponse
import air.com.musclemotion.entities.response.LoginResponse
import air.com.musclemotion.network.api.AuthApiManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The change-password screen: the user's profile (whose email a reset link goes to), the password
 * change and the reset request. Its screen is a plain fragment, so the API comes from the app.
 */
class ChangePasswordViewModel : ViewModel() {

    private val authApiManager: AuthApiManager = App.getApp().authApiManager
    private val profile = MutableStateFlow<Lce<LoginResponse>>(Lce.Loading)
    private val resetEvents = Channel<Lce<ChangePasswordResponse>>(Channel.BUFFERED)

    val profileState: StateFlow<Lce<LoginResponse>> = profile

    /**
     * The outcome of a change or a reset request: content without field errors when it was made,
     * with the refused fields' codes otherwise.
     */
    val resetPasswordState: Flow<Lce<ChangePasswordResponse>> = resetEvents.receiveAsFlow()

    /** The new password and its confirmation as last entered. */
    var password: String? = null
    var confirmPassword: String? = null

    init {
        loadProfile()
    }

    private fun loadProfile() {
        viewModelScope.launch {
            profile.value = Lce.Loading
            profile.value = try {
                val response = withContext(Dispatchers.IO) { authApiManager.user.blockingFirst() }
                Lce.Content(response.body() ?: throw HttpException(response))
            } catch (e: Exception) {
                Lce.Error(::loadProfile)
            }
        }
    }

    /** Changes the password from [currentPassword] to [password]. */
    fun changePassword(currentPassword: String) {
        val newPassword = password.orEmpty()
        send({ authApiManager.changePassword(currentPassword, newPassword) }) { changePassword(currentPassword) }
    }

    /** Mails a password-reset link to the user's email. */
    fun sendResetPasswordEmail() {
        val email = (profile.value as? Lce.Content)?.data?.email.orEmpty()
        send({ authApiManager.resetPass(email).ignoreElement() }, ::sendResetPasswordEmail)
    }

    private fun send(call: () -> Completable, retry: () -> Unit) {
        viewModelScope.launch {
            resetEvents.send(Lce.Loading)
            resetEvents.send(
                try {
                    withContext(Dispatchers.IO) { call().blockingGet() }?.let { throw it }
                    Lce.Content(ChangePasswordResponse())
                } catch (e: HttpException) {
                    val refused = fieldErrors(e)
                    if (refused?.errorMap.isNullOrEmpty()) Lce.Error(retry) else Lce.Content(refused!!)
                } catch (e: Exception) {
                    Lce.Error(retry)
                }
            )
        }
    }

    /** The field errors in the body of a refused request, if it has any. */
    private fun fieldErrors(e: HttpException): ChangePasswordResponse? = runCatching {
        Gson().fromJson(e.response()?.errorBody()?.string(), ChangePasswordResponse::class.java)
    }.getOrNull()
}
