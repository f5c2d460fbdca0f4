package unnamed

import androidx.annotation.StringRes

/** Reads a string resource of the app (through the application's context). */
object ResourceText {
    @JvmStatic
    fun getString(@StringRes id: Int): String = getStringRes(id)
}
