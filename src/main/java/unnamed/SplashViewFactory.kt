package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflates the splash-screen library's compat splash view for a host below API 31 (SplashScreenHost.SplashHost.splashView). */
internal class SplashViewFactory(private val host: SplashScreenHost.SplashHost) : () -> ViewGroup {
    override fun invoke(): ViewGroup =
        LayoutInflater.from(host.activity).inflate(androidx.core.splashscreen.R.layout.splash_screen_view, null, false) as ViewGroup
}
