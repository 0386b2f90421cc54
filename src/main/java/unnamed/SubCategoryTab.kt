package unnamed

/** A tab of a chapter's screen: one sub-category. */
data class SubCategoryTab(val id: String, val title: String)
