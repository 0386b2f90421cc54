package unnamed

import air.com.musclemotion.anatomy.R
import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class IntroductionViewModel(private val context: Context) : ViewModel() {

    /** True while the notifications permission still has to be asked: its page is then the last. */
    var notificationsEnabled = false
    var onboardingFlow: String? = null
    var welcomeShown = false

    private val index = MutableStateFlow(0)

    /** The page shown, counted from 0. */
    var currentIndex: Int
        get() = index.value
        set(value) {
            index.value = value
        }

    /** The pages shown: all of them, less the notifications page when there is nothing to ask. */
    val pageCount: Int get() = if (notificationsEnabled) PAGES else PAGES - 1

    /** The page Skip goes to: the last one. */
    val skipStep: Int get() = pageCount - 1

    /** How far through the pages the user is, in percent. */
    val progress: Flow<Int> = index.map { (it + 1) * 100 / pageCount }

    val nextButtonText: Flow<CharSequence> = index.map {
        context.getText(
            when {
                it < skipStep -> R.string.next
                notificationsEnabled -> R.string.turn_on_notifications
                else -> R.string.get_started
            }
        )
    }

    val isSkipVisible: Flow<Boolean> = index.map { it < skipStep }

    val mediaController = OnboardingMediaController(context)

    override fun onCleared() = mediaController.release()

    companion object {
        /** The pages, the last of which asks for the notifications permission. */
        const val PAGES = 5
    }
}
