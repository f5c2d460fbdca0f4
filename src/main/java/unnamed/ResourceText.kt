package unnamed

import androidx.annotation.StringRes

/** Reads a string resource of the app (through the application's context). */
object ResourceText {
    @JvmStatic
    fun getString(@StringRes id: Int): String = getStringRes(id)
}

/** The app's string [id] as text (toolbar titles, toasts), read outside composition. */
fun resourceText(@StringRes id: Int): String = getStringRes(id)
