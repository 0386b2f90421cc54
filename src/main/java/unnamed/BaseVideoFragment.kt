package unnamed

import android.os.Bundle
import android.view.View

/** Base of the screens that play a pager of videos: they follow the device's rotation. */
abstract class BaseVideoFragment : BaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOrientationListener()
    }
}
