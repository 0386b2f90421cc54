package unnamed

import air.com.musclemotion.App

/** The anatomy items and contents the user has opened, kept in the app's preferences. */
object ViewedItems {
    private const val KEY = "viewed_items"

    @JvmStatic
    fun markViewed(key: String?, viewed: Boolean) {
        key ?: return
        val preferences = App.getApp().preferences
        val items = preferences.getStringSet(KEY, emptySet()).orEmpty().toMutableSet()
        if (viewed) items.add(key) else items.remove(key)
        preferences.edit().putStringSet(KEY, items).apply()
    }

}
