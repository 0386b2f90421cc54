package unnamed

import kotlin.coroutines.Continuation

/** The sign-up request, run by the view model's launchTask. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SignUpTask(
    viewModel: SignUpViewModel,
    email: String,
    password: String,
    fullName: String?,
    deviceId: String,
    locale: String,
    continuation: Continuation<Unit>?,
    id: Int,
): suspend () -> Unit = { viewModel.signUp(email, password, fullName, deviceId, locale) }
