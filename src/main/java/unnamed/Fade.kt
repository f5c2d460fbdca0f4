package unnamed

/**
 * Pairs a target alpha with the animation spec that drives it.
 */
data class Fade (
    val alpha: Float,
    val animationSpec: D01<Float>
)
