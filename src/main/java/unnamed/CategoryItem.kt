package unnamed

import air.com.musclemotion.entities.theory.TheoryItem

/**
 * A chapter row of the theory feed: the chapter and, once its section has loaded, the items it
 * previews (null until then).
 */
data class CategoryItem(
    val categoryId: String?,
    val categoryName: String?,
    val type: String?,
    val section: String,
    val previews: List<TheoryItem>? = null,
)
