package unnamed

import android.app.Activity
import android.view.WindowManager

/** The window setup the main activity applies first thing in onCreate. */
object ActivityConfigurator {
    /** While the secure screen setting is on, the window is secure: no screenshots, no preview in recent apps. */
    fun configure(activity: Activity) {
        if (HomeServices.get().pluginSharedPreferencesRepository.isSecureScreenEnabled) {
            activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
