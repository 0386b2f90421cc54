package unnamed

import androidx.lifecycle.ViewModel

/** The "More apps" screen: the sister apps from the remote configuration, by language. */
class MoreAppsViewModel(
    val remoteConfigRepository: RemoteConfigRepository,
    val languageProvider: AppPreferences,
    val logger: AppLogger,
) : ViewModel() {
    val tag = "MoreAppsViewModel"
}
