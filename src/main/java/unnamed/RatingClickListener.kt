package unnamed

import air.com.musclemotion.ui.custom.SimpleRatingBar
import android.view.View

/**
 * A tap on a star of a rating bar (selector 1): the rating becomes the star's number, the stars up
 * to it light up and the bar's listener hears the rating.
 */
class RatingClickListener(private val bar: SimpleRatingBar, private val index: Int, private val id: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            1 -> {
                bar.rating = index + 1
                for (i in 0 until bar.childCount) {
                    bar.getChildAt(i).isActivated = i <= index
                }
                bar.onRatingClickListener?.invoke(bar.rating)
            }
        }
    }
}
