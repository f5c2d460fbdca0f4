/*
 * When the platform splash screen exits, copies the activity theme's system bar colors, bar
 * background flag and bar contrast settings onto the window. It then lets ThemeResolver apply the
 * theme to the decor view and restores the host's decor-fits-system-windows setting. Last, it
 * wraps the activity and splash view in a SplashScreenHost for the exit animation listener.
 */
package unnamed

import android.util.TypedValue
import android.view.ViewGroup
import android.view.WindowManager
import android.window.SplashScreen
import android.window.SplashScreenView

class SplashScreenExitListener(
    private val host: SplashHost,
    private val exitAnimationListener: ExitAnimationListener,
): SplashScreen.OnExitAnimationListener {

    override fun onSplashScreenExit(splashScreenView: SplashScreenView) {
        // One TypedValue serves every lookup; each resolveAttribute overwrites it, so its data is
        // read right after that lookup.
        val value = TypedValue()
        val activity = host.activity
        val theme = activity.theme
        val window = activity.window

        // A false result means the theme lacks the attribute, and the window keeps its current
        // setting.
        if (theme.resolveAttribute(
                android.R.attr.statusBarColor,
                value,
                true
            )
        ) {
            window.statusBarColor = value.data
        }

        if (theme.resolveAttribute(
                android.R.attr.navigationBarColor,
                value,
                true
            )
        ) {
            window.navigationBarColor = value.data
        }

        if (theme.resolveAttribute(
                android.R.attr.windowDrawsSystemBarBackgrounds,
                value,
                true
            )
        ) {
            // Boolean attributes resolve to nonzero data for true and zero for false.
            if (value.data != 0) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
        }
        if (theme.resolveAttribute(
                android.R.attr.enforceNavigationBarContrast,
                value,
                true
            )
        ) {
            window.isNavigationBarContrastEnforced = value.data != 0
        }
        if (theme.resolveAttribute(
                android.R.attr.enforceStatusBarContrast,
                value,
                true
            )
        ) {
            window.isStatusBarContrastEnforced = value.data != 0
        }
        val decorView = window.decorView as ViewGroup
        ThemeResolver.applyTheme(
            theme,
            decorView,
            value
        )
        decorView.setOnHierarchyChangeListener(null)
        window.setDecorFitsSystemWindows(host.decorFitsSystemWindows)

        // The splash view is set on the wrapped Api31SplashHost before the listener sees it; the
        // cast throws for any other host type.
        val splashScreenHost = SplashScreenHost(activity)
        (splashScreenHost.host as Api31SplashHost).platformView = splashScreenView
        exitAnimationListener.accept(splashScreenHost)
    }

}
