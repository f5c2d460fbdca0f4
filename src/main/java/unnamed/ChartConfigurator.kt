package unnamed

/**
 * Sets the length to 1332 and adds entries at 0 (0f, with [DEFAULT_EASING]) and at 666 (290f).
 */
class ChartConfigurator : Function1<@ParameterName(name = "builder") Keyframes.Config<Float>, Unit> {
    companion object {
        /**
         * Holds no state, so one shared instance suffices.
         */
        val Instance: ChartConfigurator = ChartConfigurator()
    }

    override fun invoke(builder: Keyframes.Config<Float>) {
        builder.duration = 1332
        builder.putEntry(0, 0.0f).easing = DEFAULT_EASING
        // 666 is half of 1332, so this keyframe sits at the midpoint.
        builder.putEntry(666, 290.0f)
    }
}
