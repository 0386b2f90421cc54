package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A view model's value that screens read now ([state], also [flow]) or collect. */
class StateHolder<T>(initial: T) {
    private val mutable = MutableStateFlow(initial)
    val state: StateFlow<T> get() = mutable
    val flow: MutableStateFlow<T> get() = mutable

    var value: T
        get() = mutable.value
        set(value) {
            mutable.value = value
        }
}
