package unnamed

/** The same marker as [EntryPointMarker], under the name some screens use. */
typealias Injectable = EntryPointMarker
