package unnamed

import kotlin.jvm.internal.Lambda

// Compose's tween under the name this size-transform lambda calls it (a spec for the animated size).
private fun tweenSpec(durationMillis: Int, easing: androidx.compose.animation.core.Easing) =
    androidx.compose.animation.core.tween<androidx.compose.ui.unit.IntSize>(durationMillis = durationMillis, easing = easing)

object AscendingComparator : Lambda<Any>(2), (PixelSize, PixelSize) -> Any {

    /**
     * Both sizes are ignored; every call yields a 500 ms tween with the default easing.
     */
    override operator fun invoke(p1: PixelSize, p2: PixelSize): Any =
        tweenSpec(durationMillis = 500, easing = Easings.defaultEasing)

}
