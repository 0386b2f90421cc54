/*
 * Holds the home screen's load state in a StateFlow that starts as Loading. load() runs once on
 * construction and can be called again to retry. Each run sets Loading, waits for the API's result
 * on the IO dispatcher, and ends in Loaded with the sections or in Failed with an ErrorInfo built
 * from the exception.
 */
package air.com.musclemotion.ui.home

import air.com.musclemotion.entities.home.HomeSectionModel
import air.com.musclemotion.network.api.NewPopularApiManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import unnamed.ErrorInfo
import unnamed.launchJob

/** The home screen's sections, loaded from the server when the screen is first shown. */
class HomeViewModel(private val newPopularApiManager: NewPopularApiManager) : ViewModel() {

    private val _state = MutableStateFlow<HomeLoadState<List<HomeSectionModel>>>(HomeLoadState.Loading)
    val state: StateFlow<HomeLoadState<List<HomeSectionModel>>> = _state

    init {
        load()
    }

    fun load() {
        launchJob {
            // Setting Loading first lets a retry after Failed show progress again.
            _state.value = HomeLoadState.Loading
            _state.value = try {
                // blockingGet waits on Dispatchers.IO rather than on the dispatcher launchJob runs
                // on. Any Exception it throws becomes Failed.
                HomeLoadState.Loaded(withContext(Dispatchers.IO) { newPopularApiManager.home.blockingGet() }.sections)
            } catch (e: Exception) {
                HomeLoadState.Failed(ErrorInfo.from(e))
            }
        }
    }
}
