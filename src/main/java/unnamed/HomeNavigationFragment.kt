package unnamed

import air.com.musclemotion.anatomy.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** The home screen; its flavour supplies where each of its items leads. */
abstract class HomeNavigationFragment : BaseFragment() {

    abstract fun navigateToAnatomy(itemId: String?, initialMode: AnatomyMode?)

    abstract fun navigateToHomeDetails(type: String?)

    abstract fun navigateToSubCategories(categoryId: String)

    abstract fun navigateToVideo(position: Int, itemId: String, list: ArrayList<String>?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home, container, false)
}
