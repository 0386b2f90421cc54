package unnamed

/** How an anatomy screen was opened: from its own tab or from another screen. */
enum class EntryPoint {
    INTERNAL, EXTERNAL
}
