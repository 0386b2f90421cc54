/*
 * Loads one home list for its details screen, following the same state flow as HomeViewModel. The
 * list is chosen by the "type" argument from saved state. Loading runs once on construction and
 * again on each load() call. Each run passes through Loading to either Loaded with the whole
 * section or Failed with an ErrorInfo from the thrown exception.
 */
package air.com.musclemotion.ui.home.home_details

import air.com.musclemotion.entities.home.HomeSectionModel
import air.com.musclemotion.network.api.NewPopularApiManager
import air.com.musclemotion.ui.home.HomeLoadState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import unnamed.ErrorInfo
import unnamed.launchJob

/** Every item of one home list, the one whose type the home screen passed as "type". */
class HomeDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val newPopularApiManager: NewPopularApiManager,
) : ViewModel() {

    /**
     * Read once when the view model is built. It is null when the argument is absent and is passed
     * to getHomeSection unchanged.
     */
    private val type: String? = savedStateHandle["type"]

    private val _state = MutableStateFlow<HomeLoadState<HomeSectionModel>>(HomeLoadState.Loading)
    val state: StateFlow<HomeLoadState<HomeSectionModel>> = _state

    init {
        load()
    }

    fun load() {
        launchJob {
            _state.value = HomeLoadState.Loading
            _state.value = try {
                // The section object itself becomes the Loaded value, with no filtering here.
                HomeLoadState.Loaded(withContext(Dispatchers.IO) { newPopularApiManager.getHomeSection(type).blockingGet() })
            } catch (e: Exception) {
                HomeLoadState.Failed(ErrorInfo.from(e))
            }
        }
    }
}
