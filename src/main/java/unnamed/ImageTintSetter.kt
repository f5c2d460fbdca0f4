package unnamed

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat

/**
 * Sets an ImageView's image tint (ImageViewHelper applies the tint / tintMode attributes through it),
 * handing on to androidx.core's ImageViewCompat.
 */
object ImageTintSetter {

    @JvmStatic
    fun setTintList(view: ImageView, tintList: ColorStateList?) {
        ImageViewCompat.setImageTintList(view, tintList)
    }

    @JvmStatic
    fun setTintMode(view: ImageView, tintMode: PorterDuff.Mode?) {
        ImageViewCompat.setImageTintMode(view, tintMode)
    }
}
