package unnamed

import androidx.recyclerview.widget.RecyclerView

object RecyclerUtils {
    /** A list whose size does not follow its content, sharing [pool]'s views when one is given. */
    @JvmStatic
    fun setupRecycler(recyclerView: RecyclerView, pool: RecyclerView.RecycledViewPool?) {
        recyclerView.setHasFixedSize(true)
        if (pool != null) recyclerView.setRecycledViewPool(pool)
    }
}
