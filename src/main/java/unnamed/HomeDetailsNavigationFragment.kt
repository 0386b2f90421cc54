/*
 * A base fragment for the home-details list. It inflates its binding, shows the
 * HomeDetailsViewModel's state in a vertical list beside a load-state view, and hands taps to
 * abstract navigation methods that subclasses implement. The binding lives from onCreateView to
 * onDestroyView, and state is collected only while the view is at least STARTED. A video tap
 * passes on the section's video ids from the tapped one onward; an anatomy tap passes
 * EntryPoint.EXTERNAL.
 */
package unnamed

import air.com.musclemotion.anatomy.databinding.FragmentHomeDetailsBinding
import air.com.musclemotion.entities.home.HomeItemModel
import air.com.musclemotion.entities.home.HomeSectionModel
import air.com.musclemotion.ui.home.HomeItemsAdapter
import air.com.musclemotion.ui.home.HomeLoadState
import air.com.musclemotion.ui.home.home_details.HomeDetailsViewModel
import air.com.musclemotion.ui.home.show
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch

/**
 * The home-details screen: every item of the home list whose type it was opened with ("type"),
 * under the list's title. Its flavour supplies where videos and anatomy items lead.
 */
abstract class HomeDetailsNavigationFragment : BaseFragment() {

    private val viewModel: HomeDetailsViewModel by viewModels()
    private var binding: FragmentHomeDetailsBinding? = null

    abstract fun navigateToAnatomyFromDetails(itemId: String, entryPoint: EntryPoint)

    abstract fun navigateToHomeDetailsVideo(itemId: String, list: ArrayList<String>?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHomeDetailsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The adapter's tap lambda captures this variable and each new state refreshes it, so taps
        // use the latest loaded section; while nothing is loaded, taps do nothing.
        var section: HomeSectionModel? = null
        val adapter = HomeItemsAdapter(false) { item -> section?.let { openItem(it, item) } }
        binding.rvHomeDetails.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHomeDetails.adapter = adapter
        // Retry asks the view model to load again.
        binding.loadState.btnRetry.setOnClickListener { viewModel.load() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    section = (state as? HomeLoadState.Loaded)?.content
                    // The title is set only when content is loaded and the host activity
                    // implements ActionBarHost.
                    section?.let { (activity as? ActionBarHost)?.setTitle(it.title) }
                    // Any state other than Loaded empties the list.
                    adapter.items = section?.items.orEmpty()
                    binding.loadState.show(state, adapter.items.isEmpty())
                }
            }
        }
        onViewsReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree isn't kept.
        binding = null
    }

    private fun openItem(section: HomeSectionModel, item: HomeItemModel) {
        // Kinds other than video and anatomy are ignored. For a video, ids [a, b, c] with b tapped
        // pass [b, c]; an id missing from the list passes an empty list.
        when (item.kind) {
            // The video screen opens here at position 0: the list starts at the tapped video.
            HomeItemModel.KIND_VIDEO -> navigateToHomeDetailsVideo(item.id, ArrayList(section.videoIds.dropWhile { it != item.id }))
            HomeItemModel.KIND_ANATOMY -> navigateToAnatomyFromDetails(item.id, EntryPoint.EXTERNAL)
        }
    }
}
