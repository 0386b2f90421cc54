package unnamed

/** What kind of locked item led to the pricing screen. */
enum class ItemLockType(val key: String) {
    VIDEO("video"),
    EXERCISE("exercise")
}
