package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class WelcomeViewModel(val languageUtil: LanguageUtil) : ViewModel() {

    var job: Job? = null

    /** The language whose flag the screen shows. */
    val language = MutableStateFlow(languageUtil.language)
}
