package unnamed

import android.app.Activity
import android.view.Window
import androidx.core.view.WindowCompat

/** Dark status bar icons on a light status bar of the activity's window. */
var Activity.isLightStatusBar: Boolean
    get() = WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars
    set(value) = FragmentsHelper.setLightStatusBar(window, value)

/** Dark navigation bar icons on a light navigation bar of this window. */
var Window.isLightNavigationBar: Boolean
    get() = WindowCompat.getInsetsController(this, decorView).isAppearanceLightNavigationBars
    set(value) = FragmentsHelper.setLightNavigationBar(this, value)
