package unnamed

/** The sign-up request, run by the view model's launchTask. */
@Suppress("FunctionName")
fun SignUpTask(
    viewModel: SignUpViewModel,
    email: String,
    password: String,
    fullName: String?,
    deviceId: String,
    locale: String,
): suspend () -> Unit = { viewModel.signUp(email, password, fullName, deviceId, locale) }
