/*
 * Supplies MotionTiming values from platform touch constants, reading them again on every access.
 * The tap timeouts come from static ViewConfiguration calls, and the fling velocity and touch slop
 * come from the given instance. On API 34 and later, two values come from HandwritingConfig; older
 * versions get fixed fallbacks of 2 and 16.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration

internal class ViewConfigurationTouchSettings(private val viewConfiguration: ViewConfiguration) : MotionTiming {

    override val startTime: Long
        get() = ViewConfiguration.getDoubleTapTimeout().toLong()

    override val endTime: Long
        get() = ViewConfiguration.getLongPressTimeout().toLong()

    override val progress: Float
        get() = if (Build.VERSION.SDK_INT >= 34) {
            HandwritingConfig.getHandwritingSlop(viewConfiguration)
        } else {
            2f
        }

    /**
     * The only value here taken from SizeDefaults instead of ViewConfiguration.
     */
    override val duration: Long
        get() = SizeDefaults.defaultSize()

    override val alpha: Float
        get() = viewConfiguration.scaledMaximumFlingVelocity.toFloat()

    override val scale: Float
        get() = viewConfiguration.scaledTouchSlop.toFloat()

    override val rotation: Float
        get() = if (Build.VERSION.SDK_INT >= 34) {
            HandwritingConfig.getScaledLineMargin(viewConfiguration)
        } else {
            16f
        }
}
