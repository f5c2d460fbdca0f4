package unnamed

import android.view.View
import androidx.annotation.DimenRes

/** Sets a view's padding on all four sides to a dimension resource. */
object PaddingUtils {
    @JvmStatic
    fun apply(view: View, @DimenRes dimen: Int) {
        val padding = view.resources.getDimensionPixelSize(dimen)
        view.setPadding(padding, padding, padding, padding)
    }
}
