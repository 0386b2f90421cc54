package air.com.musclemotion.entities.more_apps

/** The sister apps of one language. */
data class LocalizedApps(val apps: MoreAppIds?)
