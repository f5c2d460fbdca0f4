@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.splashscreen.ThemeUtils

/**
 * Reapplies the theme's light status/navigation bar flags to the window once the platform splash
 * view is gone (androidx splashscreen's ThemeUtils), under the two names the splash code uses.
 */
@RequiresApi(Build.VERSION_CODES.S)
object ThemeResolver {
    fun applySystemBarAppearance(theme: Resources.Theme, view: View, value: TypedValue) =
        ThemeUtils.Api31.applyThemesSystemBarAppearance(theme, view, value)

    fun applyTheme(theme: Resources.Theme, view: View, value: TypedValue) =
        applySystemBarAppearance(theme, view, value)
}
