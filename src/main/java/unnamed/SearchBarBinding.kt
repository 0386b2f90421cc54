package unnamed

/** The search bar of the downloads screen: the same layout and views as [SearchViewBinding]. */
typealias SearchBarBinding = SearchViewBinding
