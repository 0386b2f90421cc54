package unnamed

/** Where exercise details are shown: as a screen of their own, or inside the anatomy sheet. */
enum class DisplayMode { DEFAULT, ANATOMY_SHEET }
