package air.com.musclemotion.entities.anatomy

/** One layer of the 3D model: its named areas. */
data class AnatomyModel(val areas: List<AnatomyArea>)
