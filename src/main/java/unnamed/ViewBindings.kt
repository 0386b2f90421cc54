package unnamed

/** The downloads screen's name for [ViewFinder]. */
typealias ViewBindings = ViewFinder
