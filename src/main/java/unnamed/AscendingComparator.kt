package unnamed

import kotlin.jvm.internal.Lambda

object AscendingComparator : Lambda<Any>(2), (PixelSize, PixelSize) -> Any {

    /**
     * Both sizes are ignored; every call yields a 500 ms tween with the default easing.
     */
    override operator fun invoke(p1: PixelSize, p2: PixelSize): Any =
        tweenSpec(durationMillis = 500, easing = Easings.defaultEasing)

}
