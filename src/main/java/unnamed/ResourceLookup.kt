package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/** Reads the app's resources through the application's context. */
object ResourceLookup {
    @JvmStatic
    fun getString(@StringRes id: Int): String = getStringRes(id)

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(requireNotNull(ApplicationHolder.application), id)
}
