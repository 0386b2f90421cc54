package unnamed

/** The same marker as [InjectedEntryPoint], under the name some screens use. */
typealias InjectedScreen = InjectedEntryPoint
