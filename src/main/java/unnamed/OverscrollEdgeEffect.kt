/*
 * Edge effect that resets its pullDistance to zero on every pull, absorb and release before
 * delegating to the platform.
 */
package unnamed

import android.content.Context
import android.widget.EdgeEffect

internal class OverscrollEdgeEffect(
    context: Context,
) : EdgeEffect(context) {
    /**
     * Display density times one, a pixel-per-dp factor.
     */
    val dpScale: Float = 1.0f * DisplayScale.createScale(context).density
    var pullDistance = 0f

    override fun onAbsorb(velocity: Int) {
        pullDistance = 0f
        super.onAbsorb(velocity)
    }

    override fun onPull(deltaDistance: Float, displacement: Float) {
        pullDistance = 0f
        super.onPull(deltaDistance, displacement)
    }

    override fun onRelease() {
        pullDistance = 0f
        super.onRelease()
    }

    override fun onPull(deltaDistance: Float) {
        pullDistance = 0f
        super.onPull(deltaDistance)
    }
}
