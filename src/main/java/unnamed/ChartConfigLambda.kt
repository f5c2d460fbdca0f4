/*
 * Fills in a frame animation's keyframes; the last keyframe reuses durationMillis, so it stays at
 * the end if 1332 changes.
 */
package unnamed

class ChartConfigLambda : (FrameAnimationSpec.Builder) -> Unit {

    override fun invoke(builder: FrameAnimationSpec.Builder) {
        // длительность 1332 мс: 0 на 666 мс, 290 в конце
        builder.durationMillis = 1332
        builder.at(666, 0.0f).easing = EasingCurves.defaultEasing
        builder.at(builder.durationMillis, 290.0f)
    }

    companion object {

        val instance = ChartConfigLambda()
    }
}
