package unnamed

import androidx.annotation.StringRes

/**
 * The app's string resources under the name the login code calls them by (`ContextWrapper.getStringRes(id)`).
 * Files that import android.content.ContextWrapper keep the platform class: an explicit import wins over
 * this package's object.
 */
object ContextWrapper {
    @JvmStatic
    fun getStringRes(@StringRes id: Int): String = unnamed.getStringRes(id)
}
