package unnamed

/** Work the profile screen keeps to run later; the screen holds none yet. */
class PendingTask
