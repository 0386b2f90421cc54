package unnamed

import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment

/** What the anatomy sheet's back button does first for the screen it shows: the joint view is reported (id 12). */
class BackHandler(private val fragment: SubJointFragment, private val id: Int) : () -> Unit {

    override fun invoke() {
        when (id) {
            12 -> fragment.trackJointView()
        }
    }
}
