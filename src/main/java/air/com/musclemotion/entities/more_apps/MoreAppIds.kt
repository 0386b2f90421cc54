package air.com.musclemotion.entities.more_apps

/** The store ids of the four sister apps, in AppItem order. */
data class MoreAppIds(val first: String?, val second: String?, val third: String?, val fourth: String?)
