package unnamed

import android.view.ViewConfiguration

/** The platform's scroll friction, which a fling decays with. */
object FlingFrictionDefaults {
    val friction: Float get() = ViewConfiguration.getScrollFriction()
}
