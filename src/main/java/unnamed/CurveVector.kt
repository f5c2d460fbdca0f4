package unnamed

/** The animation vectors that a [CurveSolver] interpolates. */
typealias CurveVector = FloatVectorBuffer
