package unnamed

import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment

/** What the anatomy sheet's close button does first for the screen it shows: the muscle view is reported (id 18). */
class SheetCloseCallback(private val fragment: MuscularOverviewFragment, private val id: Int) : () -> Unit {

    override fun invoke() {
        when (id) {
            18 -> fragment.trackMuscleView()
        }
    }
}
