package unnamed

import air.com.musclemotion.network.api.AuthApiManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class OnboardingLoadingViewModel(private val authApiManager: AuthApiManager, private val sessionStore: SessionStore) : ViewModel() {

    /** Loads the signed-in user the main screens show and keeps it; the error of a failed load, else null. */
    suspend fun loadUser(): ErrorInfo? = try {
        val response = withContext(Dispatchers.IO) { authApiManager.user.blockingFirst() }
        sessionStore.save(response.body() ?: throw HttpException(response))
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorInfo.from(e)
    }
}
