package unnamed

import air.com.musclemotion.App
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts work in the view model's scope; a failure is logged instead of crashing the app. */
fun ViewModel.launchSafely(block: suspend () -> Unit): Job = viewModelScope.launch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logError("launchSafely() -> error: ", e, App.getApp().logger, javaClass.simpleName, null)
    }
}
