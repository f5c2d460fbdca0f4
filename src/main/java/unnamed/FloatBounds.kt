package unnamed

/** The part of an animation's progress a clip plays, from [min] to [max] (0..1). */
data class FloatBounds(val min: Float, val max: Float)
