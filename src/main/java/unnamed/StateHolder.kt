package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A piece of screen state the screen collects: its current value is flow.value. */
class StateHolder<T>(initial: T) {
    val flow = MutableStateFlow(initial)
}
