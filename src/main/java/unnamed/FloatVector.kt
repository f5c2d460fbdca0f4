package unnamed

/** The animation vectors that a [VectorDecayAnimation] decays component by component. */
typealias FloatVector = FloatVectorBuffer
