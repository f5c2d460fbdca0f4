package unnamed

import android.view.View

/**
 * Builds a MagnifierInstance for a view from the timing, progress and density values; isEnabled is
 * exposed alongside.
 */
interface ItemAnimationHook {
    val isEnabled: Boolean
    fun createInstance(
        view: View,
        useFallback: Boolean,
        clock: Long,
        animationProgress: Float,
        dA: Float,
        optionEnabled: Boolean,
        densityConv: DensityConversions,
        alpha: Float,
    ): MagnifierInstance
}
