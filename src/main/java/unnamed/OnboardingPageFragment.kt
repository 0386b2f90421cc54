/*
 * Shows one onboarding page from two string resources. It attaches the shared clip player to its
 * PlayerView, reaching it through the parent IntroductionFragment's view model. Resuming the page
 * unpauses that player, and destroying the view detaches it without releasing it.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.onboarding.IntroductionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.media3.ui.PlayerView

/** One onboarding page: the onboarding clip, a title and a text. */
abstract class OnboardingPageFragment(@StringRes private val title: Int, @StringRes private val text: Int) : Fragment() {

    /**
     * Works only while this fragment is a child of IntroductionFragment; any other parent throws
     * ClassCastException.
     */
    private val mediaController get() = (requireParentFragment() as IntroductionFragment).viewModel.mediaController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_onboarding_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<TextView>(view, R.id.tv_title).setText(title)
        ViewCompat.requireViewById<TextView>(view, R.id.tv_text).setText(text)
        ViewCompat.requireViewById<PlayerView>(view, R.id.player_view).player = mediaController.player
    }

    override fun onResume() {
        super.onResume()
        mediaController.setPaused(false)
    }

    override fun onDestroyView() {
        // Detaching keeps the old view from holding on to a player that other pages go on using.
        view?.findViewById<PlayerView>(R.id.player_view)?.player = null
        super.onDestroyView()
    }
}
