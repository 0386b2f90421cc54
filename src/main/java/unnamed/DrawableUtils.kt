package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

object DrawableUtils {
    @JvmStatic
    fun getDrawable(resId: Int, context: Context): Drawable? = AppCompatResources.getDrawable(context, resId)
}
