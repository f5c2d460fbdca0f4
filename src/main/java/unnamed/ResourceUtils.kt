package unnamed

import android.content.Context
import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/** The app's resource reads by id, as statics. */
object ResourceUtils {
    @JvmStatic
    fun getStringRes(@StringRes id: Int): String = unnamed.getStringRes(id)

    @JvmStatic
    fun getString(@StringRes id: Int): String = unnamed.getStringRes(id)

    /** The dimension in pixels. */
    @JvmStatic
    fun dimension(context: Context, @DimenRes id: Int): Float = context.resources.getDimension(id)
}
