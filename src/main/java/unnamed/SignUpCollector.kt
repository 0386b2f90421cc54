package unnamed

import air.com.musclemotion.ui.signup.SignUpWithEmailFragment
import kotlinx.coroutines.CoroutineScope

/** The sign-up screen's collectors, one per [id]; they run while its view exists. */
@Suppress("FunctionName")
fun SignUpCollector(fragment: SignUpWithEmailFragment, id: Int): suspend CoroutineScope.() -> Unit = {
    val viewModel = fragment.viewModel
    when (id) {
        // Progress, the signed-in user and the Google sign-in sheet.
        1 -> viewModel.eventFlow.collect { fragment.handleLoginEvent(it) }
        4 -> viewModel.uiState.collect { state -> state.error?.let { fragment.showError(it) } }
        // The flag follows the chosen language.
        5 -> viewModel.localeStore.languageFlow.collect { fragment.binding?.flagImage?.setImageResource(ValidationUtils.flagResource(it)) }
        // Each Google ID token signs up; the server makes the account on first use.
        6 -> viewModel.googleOneTapFlow.collect { token ->
            viewModel.loginWithGoogle(token, DeviceIds.getDeviceId(fragment.requireContext()), AppInfo.getLocale())
        }
    }
}
