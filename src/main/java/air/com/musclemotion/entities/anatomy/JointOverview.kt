package air.com.musclemotion.entities.anatomy

/** A joint with its parts (the sub-joints) and the movements of each. */
data class JointOverview(
    val id: String,
    val name: String,
    val locked: Boolean,
    val description: String,
    val parts: List<Part>,
) {
    val isLocked: Boolean get() = locked

    data class Part(val id: String, val name: String, val movements: List<Movement>)
}
