package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Runs the block in the view model's scope. */
fun ViewModel.launchInScope(block: suspend () -> Unit) {
    viewModelScope.launch { block() }
}
