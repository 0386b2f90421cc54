/*
 * A base fragment for the home screen. It inflates its binding, shows the HomeViewModel's sections
 * in a vertical list beside a load-state view, and routes taps to abstract navigation methods that
 * subclasses implement. The binding lives from onCreateView to onDestroyView, and state is
 * collected only while the view is at least STARTED. Unlike home details, a video tap passes the
 * section's full id list along with the tapped video's position.
 */
package unnamed

import air.com.musclemotion.anatomy.databinding.FragmentHomeBinding
import air.com.musclemotion.entities.home.HomeItemModel
import air.com.musclemotion.entities.home.HomeSectionModel
import air.com.musclemotion.ui.home.HomeLoadState
import air.com.musclemotion.ui.home.HomeSectionsAdapter
import air.com.musclemotion.ui.home.HomeViewModel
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
 * The home screen: the server's lists of videos, theory categories and anatomy items. Its flavour
 * supplies where each item and each "See all" leads.
 */
abstract class HomeNavigationFragment : BaseFragment() {

    private val viewModel: HomeViewModel by viewModels()
    private var binding: FragmentHomeBinding? = null

    abstract fun navigateToAnatomy(itemId: String?, initialMode: AnatomyMode?)

    abstract fun navigateToHomeDetails(type: String?)

    abstract fun navigateToSubCategories(categoryId: String)

    abstract fun navigateToVideo(position: Int, itemId: String, list: ArrayList<String>?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHomeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // An item tap reaches openItem with its section; a section's See all opens home details
        // for that section's type.
        val adapter = HomeSectionsAdapter(::openItem) { section -> navigateToHomeDetails(section.type) }
        binding.rvHome.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHome.adapter = adapter
        // Retry asks the view model to load again.
        binding.loadState.btnRetry.setOnClickListener { viewModel.load() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    val sections = (state as? HomeLoadState.Loaded)?.content.orEmpty()
                    // Any state other than Loaded shows no sections.
                    adapter.sections = sections
                    binding.loadState.show(state, sections.isEmpty())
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

    /** A video opens among the section's videos, a category its sub-categories, an anatomy item on its layer. */
    private fun openItem(section: HomeSectionModel, item: HomeItemModel) {
        // Kinds other than video, category and anatomy are ignored.
        when (item.kind) {
            HomeItemModel.KIND_VIDEO -> {
                val videoIds = section.videoIds
                // E.g. ids [a, b, c] with c tapped give position 2 and the full list; an id
                // missing from the list gives position -1.
                navigateToVideo(videoIds.indexOf(item.id), item.id, videoIds)
            }
            HomeItemModel.KIND_CATEGORY -> navigateToSubCategories(item.id)
            // The mode is matched against AnatomyMode names ignoring case; when nothing matches,
            // null is passed.
            HomeItemModel.KIND_ANATOMY -> navigateToAnatomy(item.id, AnatomyMode.entries.firstOrNull { it.name.equals(item.mode, true) })
        }
    }
}
