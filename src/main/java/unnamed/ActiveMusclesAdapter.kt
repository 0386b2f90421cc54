package unnamed

/** The muscles an exercise works. */
class ActiveMusclesAdapter(click: (AnatomyItem) -> Unit) : DetailsListAdapter<AnatomyItem>(click, { it.name })
