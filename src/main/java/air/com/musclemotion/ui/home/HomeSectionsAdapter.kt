/*
 * Binds each home section to a row with its title, a "See all" link and a nested horizontal list
 * of the section's items. Each bind gives the nested list a new HomeItemsAdapter. A tap on an item
 * or on "See all" is passed up together with the section it came from, so the caller knows which
 * list was used. Assigning sections replaces the whole list and redraws every row.
 */
package air.com.musclemotion.ui.home

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.entities.home.HomeItemModel
import air.com.musclemotion.entities.home.HomeSectionModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The sections of the home screen: a title, "See all" and a row of the section's first items.
 * "See all" opens the details screen, which lists videos and anatomy items: a list of theory
 * categories has none.
 */
class HomeSectionsAdapter(
    private val onItemClick: (HomeSectionModel, HomeItemModel) -> Unit,
    private val onSeeAllClick: (HomeSectionModel) -> Unit,
) : RecyclerView.Adapter<HomeSectionsAdapter.SectionHolder>() {

    /**
     * The setter calls notifyDataSetChanged without diffing, so every visible row is bound again,
     * including rows whose section did not change.
     */
    var sections: List<HomeSectionModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class SectionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.tv_section_title)
        val seeAll: View = ViewCompat.requireViewById(view, R.id.tv_see_all)
        val items: RecyclerView = ViewCompat.requireViewById(view, R.id.rv_section_items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHolder {
        val holder = SectionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_section, parent, false))
        // The horizontal layout manager is set once when the holder is created; bind only swaps
        // the adapter.
        holder.items.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        return holder
    }

    override fun onBindViewHolder(holder: SectionHolder, position: Int) {
        val section = sections[position]
        holder.title.text = section.title
        // The link hides as soon as any item is a category. For example, items of kinds [video,
        // category] hide it, while an empty section has no category and shows it.
        holder.seeAll.isVisible = section.items.none { it.kind == HomeItemModel.KIND_CATEGORY }
        holder.seeAll.setOnClickListener { onSeeAllClick(section) }
        // The click lambda captures this bind's section, so a recycled row reports the section it
        // shows now.
        holder.items.adapter = HomeItemsAdapter(true) { item -> onItemClick(section, item) }.apply { items = section.items }
    }

    override fun getItemCount(): Int = sections.size
}
