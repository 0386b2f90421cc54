package unnamed

/**
 * Called when the user may not open an item: (has access, category id, category name, category,
 * video type, video id, section).
 */
typealias AccessCallback = (Boolean, String?, String?, String?, String?, String?, String?) -> Unit
