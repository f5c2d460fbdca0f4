/*
 * Maps sensor orientation degrees to one of four fixed screen orientations and requests it on the
 * activity. The activity is read through WeakRefDelegate, so it can be null, and then nothing is
 * applied.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener

class ScreenOrientationLocker(activity: FragmentActivity2) : OrientationEventListener(activity) {

    private val activity: Activity? by WeakRefDelegate(activity)

    init {
        attachOrientationListener(this)
    }

    override fun onOrientationChanged(orientation: Int) {
        // Orientation changes are not applied on API level 26
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            return
        }

        if (orientation == ORIENTATION_UNKNOWN) {
            return
        }

        // Ranges overlap at 45, 135, 225 and 315, and the first match wins. For example, 45 gives
        // portrait, 135 gives reverse landscape, 225 gives reverse portrait, and 100 gives reverse
        // landscape. Values outside 0 to 360 leave the orientation unchanged.
        val newOrientation = when {
            (315 <= orientation && orientation < 361) || (0 <= orientation && orientation < 46) -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            45 <= orientation && orientation < 136 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            135 <= orientation && orientation < 226 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            225 <= orientation && orientation < 316 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else -> return
        }
        activity?.requestedOrientation = newOrientation
    }
}
