package unnamed

/** The anatomy screen's entry point under the name the exercise details use. */
typealias AnatomyEntryPoint = EntryPoint
