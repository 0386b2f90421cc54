package unnamed

import air.com.musclemotion.ui.welcome.WelcomeFragment
import kotlinx.coroutines.CoroutineScope

/** The welcome screen's coroutines, one per [id]. */
@Suppress("FunctionName")
fun WelcomeCoroutineBlock(owner: Any, id: Int): suspend CoroutineScope.() -> Unit = {
    when (id) {
        // The screen's flag follows the view model's language.
        3 -> (owner as WelcomeFragment).let { fragment ->
            fragment.viewModel.language.collect { fragment.binding?.ivFlag?.setImageResource(FlagUtil.getFlagRes(it)) }
        }
        // The view model reads the stored language again for a new view.
        4 -> (owner as WelcomeViewModel).let { it.language.value = it.languageUtil.language }
    }
}
