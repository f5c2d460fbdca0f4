/*
 * Sets up a keyframe timeline with duration 1800: value 0.0 at 1000 with the fade easing, and
 * value 1.0 at 1567; the companion keeps one shared instance.
 */
package unnamed

class AnimationSpecInitializer : Function1<KeyframeTimeline.Builder, Unit> {
    override fun invoke(builder: KeyframeTimeline.Builder) {
        val b = builder
        b.duration = 1800
        b.putEntry(1000, 0.0f).easing = FadeAnimations.defaultEasing
        b.putEntry(1567, 1.0f)
        return
    }

    companion object {
        val instance = AnimationSpecInitializer()
    }
}
