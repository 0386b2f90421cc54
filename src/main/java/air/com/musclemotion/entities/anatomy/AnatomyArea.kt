package air.com.musclemotion.entities.anatomy

/** A named area of the 3D model: a muscle, a bone or a joint ([type] "muscle", "bone" or "joint"). */
data class AnatomyArea(val id: String, val name: String, val type: String) {
    val isMuscle: Boolean get() = type == "muscle"
    val isJoint: Boolean get() = type == "joint"
}
