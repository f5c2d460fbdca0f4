package unnamed

import android.annotation.SuppressLint
import android.content.Context

/** The system status bar's height in pixels (0 when the platform names none). */
@SuppressLint("DiscouragedApi", "InternalInsetResource")
fun statusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}
