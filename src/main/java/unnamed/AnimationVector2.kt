package unnamed

/** The animation vector base class under the name some of the animation code uses. */
typealias AnimationVector2 = FloatVectorBuffer
