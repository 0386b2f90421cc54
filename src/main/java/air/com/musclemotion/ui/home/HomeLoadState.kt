package air.com.musclemotion.ui.home

import air.com.musclemotion.anatomy.databinding.LayoutHomeLoadStateBinding
import androidx.core.view.isVisible
import unnamed.ErrorInfo

/** What a home list shows: a progress while it loads, its content, or why it could not load. */
sealed class HomeLoadState<out T> {
    object Loading : HomeLoadState<Nothing>()
    data class Loaded<T>(val content: T) : HomeLoadState<T>()
    data class Failed(val error: ErrorInfo) : HomeLoadState<Nothing>()
}

/** Shows the progress, the error with its retry, or the empty text, as [state] and [isEmpty] say. */
fun LayoutHomeLoadStateBinding.show(state: HomeLoadState<*>, isEmpty: Boolean) {
    progress.isVisible = state is HomeLoadState.Loading
    layoutError.isVisible = state is HomeLoadState.Failed
    tvError.text = (state as? HomeLoadState.Failed)?.error?.message
    tvEmpty.isVisible = state is HomeLoadState.Loaded && isEmpty
}
