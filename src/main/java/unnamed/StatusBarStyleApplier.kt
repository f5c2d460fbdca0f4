/*
 * Applies edge-to-edge system bar styling to a window: content draws behind the bars, the status
 * bar color is picked by the icon flag, the navigation bar always takes its style's dark color,
 * and the status bar icon appearance is set through a controller chosen by API level.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.Window
import androidx.activity.SystemBarStyle

private class StatusBarStyleApplier : WindowConfigurator() {
    override fun applyStyle(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarDarkIcons: Boolean,
        navigationBarDarkIcons: Boolean,
    ) {
        WindowFitting.setDecorFitsSystemWindows(window, false)

        window.setStatusBarColor(
            if (statusBarDarkIcons) {
                statusBarStyle.darkColor
            } else {
                statusBarStyle.lightColor
            },
        )

        window.setNavigationBarColor(
            navigationBarStyle.darkColor,
        )

        val keyboardController = SoftKeyboardController(view)
        // Picks the newest controller the running API level supports, checking from 35 down, with
        // a base controller below 26.
        val insetsController = when {
            Build.VERSION.SDK_INT >= 35 -> {
                InsetsControllers.Api35Impl(window, keyboardController)
            }

            Build.VERSION.SDK_INT >= 30 -> {
                InsetsControllers.Api30Impl(window, keyboardController)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                InsetsControllers.Api26Impl(window, keyboardController)
            }

            else -> {
                InsetsControllers.BaseImpl(window, keyboardController)
            }
        }
        insetsController.setLightStatusBars(!statusBarDarkIcons)
    }
}
