/*
 * ViewPager2 adapter with one page per tab. On attach it takes the view tree's lifecycle scope
 * and, when the pager's parent holds tab_layout, links the tabs to the pages. Each bound page
 * collects loadGroups for its tab in that scope and renders every GroupsState it receives; the
 * collection is cancelled when the page is rebound or recycled. A page lists groups through
 * GroupsAdapter, and each group lists its items sideways through ItemsAdapter. Item taps are
 * routed to the enclosing SubCategoriesFragment.
 */
package air.com.musclemotion.ui.theory.sub_category

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.entities.theory.ItemGroup
import air.com.musclemotion.entities.theory.TheoryItem
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.GroupsState
import unnamed.ImageLoaders
import unnamed.ImageRequestBuilder
import unnamed.SubCategoryTab

/**
 * The pages of a chapter's screen, one per sub-category [tabs]: each page lists the groups of items
 * that [loadGroups] gives for its tab. The screen's tab strip follows the pages.
 */
class SubCategoryPagerAdapter(
    private val tabs: List<SubCategoryTab>,
    private val loadGroups: (SubCategoryTab) -> Flow<GroupsState>,
) : RecyclerView.Adapter<SubCategoryPagerAdapter.PageHolder>() {

    /**
     * Null before attach and after detach. While it is null, binding launches no collection, so
     * the page does not load.
     */
    private var scope: CoroutineScope? = null
    private var tabMediator: TabLayoutMediator? = null

    override fun getItemCount() = tabs.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // When no lifecycle owner is found, scope stays null and no page loads.
        scope = recyclerView.findViewTreeLifecycleOwner()?.lifecycleScope
        // Tab setup needs the list's parent to be a ViewPager2; any other parent skips it,
        // although loading still uses the scope set above.
        val pager = recyclerView.parent as? ViewPager2 ?: return
        // The tab strip is looked up among the pager parent's views; if it is missing, the pages
        // still work without tabs.
        val tabLayout = (pager.parent as View).findViewById<TabLayout>(R.id.tab_layout) ?: return
        // Each tab's title comes from tabs at the same position, so tabs and pages stay
        // index-aligned.
        tabMediator = TabLayoutMediator(tabLayout, pager) { tab, position -> tab.text = tabs[position].title }.also { it.attach() }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Detaching unlinks the old pager and tab strip; a later attach builds a new mediator.
        tabMediator?.detach()
        tabMediator = null
        scope = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_subcategory_page, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // Cancels the previous collection first; otherwise a holder rebound to another tab would
        // be written to by two flows.
        holder.job?.cancel()
        // Collection continues until cancelled, and each emission is passed to show.
        holder.job = scope?.launch { loadGroups(tabs[position]).collect { holder.show(it) } }
    }

    /**
     * A recycled page stops collecting, so a holder waiting in the pool gets no updates.
     */
    override fun onViewRecycled(holder: PageHolder) {
        holder.job?.cancel()
        holder.job = null
    }

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The adapter sets and cancels this job; the holder only stores it.
         */
        var job: Job? = null
        private val groups = GroupsAdapter()
        private val message: TextView = ViewCompat.requireViewById(view, R.id.tv_page_message)
        private val progress: MMProgressBar = ViewCompat.requireViewById(view, R.id.page_progress)

        init {
            ViewCompat.requireViewById<RecyclerView>(view, R.id.rv_groups).adapter = groups
        }

        /** Loading shows the spinner; a page with no items or a failed load says so. */
        fun show(state: GroupsState) {
            // The spinner shows only for Loading.
            progress.visibility = if (state is GroupsState.Loading) View.VISIBLE else View.GONE
            // Every state other than Loaded yields an empty list, so Loading and Failed both clear
            // the page's groups.
            val loaded = (state as? GroupsState.Loaded)?.groups.orEmpty()
            groups.submitList(loaded)
            // The message shows only when nothing is loading and there are no groups. For example,
            // Loaded with an empty list shows it, and so does Failed.
            message.visibility = if (state is GroupsState.Loading || loaded.isNotEmpty()) View.GONE else View.VISIBLE
            // The text is set even while the message is hidden: Failed shows the error's message,
            // and every other state shows the no-items string.
            message.text = when (state) {
                is GroupsState.Failed -> state.error.message
                else -> itemView.context.getString(R.string.no_items)
            }
        }
    }

    /** The groups of a page: a title over a sideways list of its items. */
    private class GroupsAdapter : ListAdapter<ItemGroup, GroupsAdapter.Holder>(GROUP_DIFF) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_item_group, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val group = getItem(position)
            holder.title.text = group.name
            // Each group's items go to its own ItemsAdapter, which diffs them with ITEM_DIFF.
            holder.items.submitList(group.items)
        }

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = ViewCompat.requireViewById(view, R.id.tv_group_title)
            /**
             * Each group holder keeps one ItemsAdapter across binds, and new lists are submitted
             * to it.
             */
            val items = ItemsAdapter()

            init {
                ViewCompat.requireViewById<RecyclerView>(view, R.id.rv_group_items).apply {
                    layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
                    adapter = items
                }
            }
        }
    }

    /** The items of a group; a tap opens the item, or the pricing screen when it is locked. */
    private class ItemsAdapter : ListAdapter<TheoryItem, ItemsAdapter.Holder>(ITEM_DIFF) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_group_item, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = getItem(position)
            holder.title.text = item.title
            holder.lock.visibility = if (item.isLocked) View.VISIBLE else View.GONE
            // Clears the old image so a recycled row does not show the previous item's thumbnail
            // while the new one loads.
            holder.thumbnail.setImageDrawable(null)
            ImageLoaders.get(holder.itemView.context).enqueue(
                ImageRequestBuilder(holder.itemView.context).apply {
                    data = item.thumbnail
                    target(holder.thumbnail)
                }.build()
            )
            holder.itemView.setOnClickListener { view ->
                val fragment = FragmentManager.findFragment<SubCategoriesFragment>(view)
                if (item.isLocked) {
                    // For a locked item, the item's chapter is sent to checkAccess. Its callback's
                    // second and third values go to openAccountInfo with true.
                    fragment.checkAccess(item.chapterId, item.chapterName) { _, id, name, _, _, _, _ ->
                        fragment.openAccountInfo(true, id, name)
                    }
                } else {
                    // Unlocked items open directly through the fragment's navigator.
                    fragment.navigator.openItem(item)
                }
            }
        }

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val thumbnail: ImageView = ViewCompat.requireViewById(view, R.id.iv_thumbnail)
            val lock: ImageView = ViewCompat.requireViewById(view, R.id.iv_lock)
            val title: TextView = ViewCompat.requireViewById(view, R.id.tv_title)
        }
    }

    private companion object {
        /**
         * Groups match by id. Their contents count as equal when their items' ids and lock flags
         * match in order, so unlocking one item rebinds the group.
         */
        val GROUP_DIFF = object : DiffUtil.ItemCallback<ItemGroup>() {
            override fun areItemsTheSame(oldItem: ItemGroup, newItem: ItemGroup) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ItemGroup, newItem: ItemGroup) =
                oldItem.items.map { it.id to it.isLocked } == newItem.items.map { it.id to it.isLocked }
        }
        /**
         * Items match by id, and only the lock flag and title are compared for a rebind.
         */
        val ITEM_DIFF = object : DiffUtil.ItemCallback<TheoryItem>() {
            override fun areItemsTheSame(oldItem: TheoryItem, newItem: TheoryItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: TheoryItem, newItem: TheoryItem) =
                oldItem.isLocked == newItem.isLocked && oldItem.title == newItem.title
        }
    }
}
