package unnamed

/** Theory videos around the exercise ("expand your knowledge"). */
class ExpandKnowledgeAdapter(click: (TheoryVideoItem) -> Unit) : DetailsListAdapter<TheoryVideoItem>(click, { it.title })
