package air.com.musclemotion.entities.more_apps

/** The sister apps to offer, by interface language; a language without its own set has none. */
data class MoreApps(
    val ru: LocalizedApps?,
    val pt: LocalizedApps?,
    val ko: LocalizedApps?,
    val es: LocalizedApps?,
    val en: LocalizedApps?,
    val de: LocalizedApps?,
)
