/*
 * Answers the splash prompt. Dismiss marks the main activity as not on its first launch; confirm
 * marks it as first launch and puts a SplashScreenFragment into the main host container. When the
 * current activity is not MainActivity, neither does anything.
 */
package unnamed

import de.talrato.profis.partner.core.splashscreen.SplashScreenFragment
import de.quarevio.askcharlie.MainActivity
import de.quarevio.askcharlie.R

class SplashScreenController :
        ItemActionListener
    {
    override fun onDismiss() {
        val activity =
            ActivityTracker.currentActivity
        if (activity is MainActivity) {
            activity.firstLaunch = false
        }
    }

    override fun onConfirm() {
        val activity =
            ActivityTracker.currentActivity
        if (activity is MainActivity) {
            activity.firstLaunch = true
            val fragment =
                SplashScreenFragment()
            val fragmentTag =
                SplashScreenFragment::class.java.canonicalName
            // The fragment replaces whatever flMainHost holds, tagged with its canonical class
            // name; commit schedules the transaction rather than running it at once.
            activity
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(
                    R.id.flMainHost,
                    fragment,
                    fragmentTag)
                .commit()
        }
    }
}
