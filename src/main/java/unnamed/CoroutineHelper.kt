package unnamed

/** The downloads screen's name for [CoroutineLauncher]. */
typealias CoroutineHelper = CoroutineLauncher
