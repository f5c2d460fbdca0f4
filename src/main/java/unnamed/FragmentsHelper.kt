package unnamed

import android.app.Activity

import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The fragments an activity shows, and the window settings that a screen asks for. */
object FragmentsHelper {
    /** The fragments of the activity's fragment manager, in the order they were added. */
    fun getFragments(activity: FragmentActivity): List<Fragment> = activity.supportFragmentManager.fragments

    fun findFragments(activity: FragmentActivity): List<Fragment> = getFragments(activity)

    /** The fragments of [activity] when it hosts fragments (a FragmentActivity), else null. */
    fun getFragments(activity: Activity): List<Fragment>? = (activity as? FragmentActivity)?.let { getFragments(it) }

    /** The fragment in the activity's content container. */
    fun currentFragment(activity: FragmentActivity): Fragment? = activity.getContentFragment()

    /** Dark status bar icons on a light bar when [light]. */
    fun setLightStatusBar(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    /** Dark navigation bar icons on a light bar when [light]. */
    fun setLightNavigationBar(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = light
    }

    /** Secure window: no screenshots, no content in the recent apps. */
    fun enableWindowMode(window: Window) = enableProtection(window)

    fun disableWindowMode(window: Window) = disableProtection(window)

    fun enableProtection(window: Window) = window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

    fun disableProtection(window: Window) = window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
}
