/*
 * Lists settings entries in three layouts, one per entry kind. Each layout's resource id also
 * serves as the view type. onCreateViewHolder inflates whatever layout that id names, and
 * onBindViewHolder sets the text and the taps according to the entry's kind.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The settings list. A tap on the "type_log_out" row goes to [logoutHelper], a tap on any other
 * settings row to [settingsHelper]; dividers and the version row take no taps.
 */
class SettingsAdapter(
    private val settingsHelper: SettingsAdapterHelper,
    private val logoutHelper: SettingsAdapterHelper,
) : ListAdapter<SettingsEntry, SettingsAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * This when is an expression over a sealed type. A new entry kind will not compile until it
     * gets a layout here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SettingsItem -> R.layout.item_settings
        is SettingsVersionItem -> R.layout.item_settings_version
        SettingsDivider -> R.layout.item_settings_divider
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Both text rows assume the layout's root is a TextView. For the version row,
        // listOfNotNull drops a missing build date, so the version text alone fills one line; with
        // a date the row has two lines.
        when (val item = getItem(position)) {
            is SettingsItem -> (holder.itemView as TextView).apply {
                setText(item.title)
                // The listener is replaced on every bind, so a recycled row never keeps the tap
                // action of the item it showed before.
                setOnClickListener {
                    if (item.type == "type_log_out") logoutHelper.onClickItem(item) else settingsHelper.onClickItem(item)
                }
            }
            is SettingsVersionItem -> (holder.itemView as TextView).text =
                listOfNotNull(item.versionText, item.buildDate).joinToString("\n")
            SettingsDivider -> Unit
        }
    }

    private object Diff : DiffUtil.ItemCallback<SettingsEntry>() {
        /**
         * Any two entries of the same kind count as the same row. Data-class equality, or identity
         * for the divider object, then decides whether that row is bound again.
         */
        override fun areItemsTheSame(oldItem: SettingsEntry, newItem: SettingsEntry): Boolean =
            oldItem::class == newItem::class

        override fun areContentsTheSame(oldItem: SettingsEntry, newItem: SettingsEntry): Boolean = oldItem == newItem
    }
}
