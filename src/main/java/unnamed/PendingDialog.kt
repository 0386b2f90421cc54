package unnamed

/** A dialog the profile screen keeps to show later; the screen holds none yet. */
class PendingDialog
