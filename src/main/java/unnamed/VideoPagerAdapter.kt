package unnamed

import air.com.musclemotion.ui.theory.video.model.VideoData
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a video pager: one player page per video, children of the hosting screen. */
class VideoPagerAdapter(
    parent: Fragment,
    val items: List<VideoData>,
    private val isInitialVideo: Boolean,
    private val trackConnectivity: Boolean,
    private val fromPreview: Boolean,
) : FragmentStateAdapter(parent) {

    val hostFragment: Fragment = parent

    val videos: List<VideoData> get() = items

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment =
        VideoPlayerFragment.newInstance(items[position], isInitialVideo, trackConnectivity, fromPreview)
}
