package unnamed

import androidx.core.splashscreen.SplashScreenViewProvider

/** The splash screen's view provider under another name (SplashDismissTask hands it to the exit listener). */
typealias StateHolder6 = SplashScreenViewProvider
