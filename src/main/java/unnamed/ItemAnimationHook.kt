package unnamed

import android.view.View

/**
 * Builds a MagnifierInstance for a view from the timing, progress and density values; isSupported is
 * exposed alongside (the names MagnifierPlatform and MagnifierFactory implement).
 */
interface ItemAnimationHook {
    fun isSupported(): Boolean
    fun createMagnifier(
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
