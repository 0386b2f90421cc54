package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

object NavLookup {
    @JvmStatic
    fun find(fragment: Fragment): NavController = FragmentNavigation.findNavController(fragment)
}
