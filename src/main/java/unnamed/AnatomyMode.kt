package unnamed

/** The layer the anatomy screen opens on. */
enum class AnatomyMode {
    MUSCLES, BONES
}
