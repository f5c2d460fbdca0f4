package unnamed

import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import de.quarevio.askcharlie.MainActivity

/** The system splash screen's view provider (its view, icon, and remove()). */
typealias SplashViewProvider = SplashScreenViewProvider

/** Fades the system splash screen out over the app's own splash layout, then removes it. */
class SplashExitListener(private val activity: MainActivity) : SplashScreen.OnExitAnimationListener {
    override fun onSplashScreenExit(splashScreenViewProvider: SplashScreenViewProvider) {
        splashScreenViewProvider.view.animate()
            .alpha(0f)
            .setDuration(200L)
            .setListener(MainActivity.ExitAnimationEndListener(splashScreenViewProvider))
            .start()
    }
}

/** The system splash screen is not held: the app shows its own splash layout (the activity's splash stub) at once. */
class SplashKeepOnScreenCondition : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean = false
}
