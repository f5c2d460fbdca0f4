/*
 * Sets an 1800 ms keyframe timeline: value 0 at 333 ms with the fade easing, then value 1 at 1183
 * ms.
 */
package unnamed

object AnimationConfigurator : (KeyframeTimeline.Builder) -> Unit {
    override fun invoke(
        builder: KeyframeTimeline.Builder,
    ) {
        builder.durationMillis = 1800
        builder.putEntry(
            333,
            0.0f,
        ).easing =
            FadeAnimations.fadeEasing
        builder.putEntry(
            1183,
            1.0f,
        )
    }
}
