package unnamed

import android.content.Context

/** Dimension resources in whole pixels. */
object DimenUtils {
    fun dimension(context: Context, id: Int): Int = context.resources.getDimensionPixelSize(id)
}
