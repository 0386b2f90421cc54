package unnamed

import air.com.musclemotion.ui.search.SearchFragment

/** A tap on a recent search (id 2): it becomes the query again. */
class FragmentItemCallback(private val fragment: SearchFragment, private val id: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        when (id) {
            2 -> fragment.binding?.etSearch?.let { it.setText(text); it.setSelection(text.length) }
        }
    }
}
