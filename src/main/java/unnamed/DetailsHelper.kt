package unnamed

/** Helper state of the exercise details screen; the screen keeps a field of this type. */
class DetailsHelper
