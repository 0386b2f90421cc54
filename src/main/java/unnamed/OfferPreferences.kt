/*
 * Keeps the one-time offer's dismissal counts in SharedPreferences. A dismissal after a trigger
 * saves its whole context with its count; a banner dismissal saves only a separate count. Each
 * read builds a fresh snapshot, and each save writes synchronously with commit.
 */
package unnamed

import android.content.SharedPreferences

/**
 * The one-time offer's attempts: how often it was dismissed after a trigger (with that trigger's
 * context, for reopening it from the banner) and after being opened from the banner.
 */
class OfferPreferences(private val preferences: SharedPreferences) {

    class OfferAttempt(
        val trigger: String?,
        val entryPoint: String?,
        val itemLockType: String?,
        val itemLockEntryPoint: String?,
        val homeScreenSection: String?,
        val attempt: Int
    )

    class BannerAttempt(val attempt: Int)

    /**
     * Missing keys read as null strings and a count of 0, so a read before any save gives attempt
     * 0.
     */
    fun getOfferAttempt() = OfferAttempt(
        preferences.getString(KEY_TRIGGER, null),
        preferences.getString(KEY_ENTRY_POINT, null),
        preferences.getString(KEY_ITEM_LOCK_TYPE, null),
        preferences.getString(KEY_ITEM_LOCK_ENTRY_POINT, null),
        preferences.getString(KEY_HOME_SCREEN_SECTION, null),
        preferences.getInt(KEY_ATTEMPT, 0)
    )

    /**
     * All six values go in one edit, so the context and its count change together; a null string
     * removes its key, which then reads back as null.
     */
    fun saveOfferAttempt(attempt: OfferAttempt) {
        preferences.edit()
            .putString(KEY_TRIGGER, attempt.trigger)
            .putString(KEY_ENTRY_POINT, attempt.entryPoint)
            .putString(KEY_ITEM_LOCK_TYPE, attempt.itemLockType)
            .putString(KEY_ITEM_LOCK_ENTRY_POINT, attempt.itemLockEntryPoint)
            .putString(KEY_HOME_SCREEN_SECTION, attempt.homeScreenSection)
            .putInt(KEY_ATTEMPT, attempt.attempt)
            .commit()
    }

    fun getBannerAttempt() = BannerAttempt(preferences.getInt(KEY_BANNER_ATTEMPT, 0))

    /**
     * Overwrites the banner count; the caller passes the old count plus one.
     */
    fun saveBannerAttempt(attempt: Int) {
        preferences.edit().putInt(KEY_BANNER_ATTEMPT, attempt).commit()
    }

    /**
     * These key names are what persists on the device, so renaming one loses its stored value.
     */
    private companion object {
        const val KEY_TRIGGER = "sp_offer_trigger"
        const val KEY_ENTRY_POINT = "sp_offer_entry_point"
        const val KEY_ITEM_LOCK_TYPE = "sp_offer_item_lock_type"
        const val KEY_ITEM_LOCK_ENTRY_POINT = "sp_offer_item_lock_entry_point"
        const val KEY_HOME_SCREEN_SECTION = "sp_offer_home_screen_section"
        const val KEY_ATTEMPT = "sp_offer_attempt"
        const val KEY_BANNER_ATTEMPT = "sp_offer_banner_attempt"
    }
}
