/*
 * Runs the password reset request and exposes its progress as a State flow. Each call replaces the
 * state with a loading one, then with either the server's message or the error. The request waits
 * on Dispatchers.IO. It runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package air.com.musclemotion.ui.login

import air.com.musclemotion.network.api.AuthApiManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ErrorInfo

class ForgotPasswordViewModel(private val authApiManager: AuthApiManager) : ViewModel() {

    /** The request's state: running, the server's answer, or its error. */
    data class State(val isLoading: Boolean = false, val message: String? = null, val error: ErrorInfo? = null)

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState

    fun resetPassword(email: String) {
        viewModelScope.launch {
            // A new State(isLoading = true) also clears the previous message and error.
            mutableState.value = State(isLoading = true)
            mutableState.value = try {
                // isLoading falls back to its default of false here, so the spinner hides when the
                // answer arrives.
                State(message = withContext(Dispatchers.IO) { authApiManager.resetPass(email).blockingGet() }.message)
            } catch (e: Exception) {
                State(error = ErrorInfo.from(e))
            }
        }
    }
}
