/*
 * Styles the system bars: each bar's color is taken from its style according to whether that bar
 * is dark. Light or dark bar appearance is then set through a controller chosen by Android
 * version.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.Window

open class SystemBarsStyler() : WindowConfigurator() {
    constructor(i: Int) : this()

     override fun setUp(statusBarStyle: BarStyle, navigationBarStyle: BarStyle, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        setDecorFitsSystemWindows(window, false)
        val flStatusBarScrim = if (statusBarIsDark) statusBarStyle.darkColor else statusBarStyle.lightColor
        window.statusBarColor = flStatusBarScrim
        val flNavBarScrim = if (navigationBarIsDark) navigationBarStyle.darkColor else navigationBarStyle.lightColor
        window.navigationBarColor = flNavBarScrim
        val viewControl = ViewControl(view)
         val i = Build.VERSION.SDK_INT
         // API 35 and up, 30 to 34, 26 to 29, and below 26 each get their own controller.
         val controller: BarAppearanceController.Impl = if (i >= 35) {
             BarAppearanceController.Api35Impl(window, viewControl)
        } else if (i >= 30) {
             BarAppearanceController.Api30Impl(window, viewControl)
        } else if (i >= 26) {
             BarAppearanceController.Api26Impl(window, viewControl)
        } else {
             BarAppearanceController.BaseImpl(window, viewControl)
        }
        // A bar that is not dark gets the light appearance, and a dark bar does not.
        controller.setLightStatusBars(!statusBarIsDark)
        controller.setLightNavigationBars(!navigationBarIsDark)
}
}
