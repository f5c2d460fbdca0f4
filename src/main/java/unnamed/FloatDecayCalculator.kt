package unnamed

/** The float decay that a [VectorDecayAnimation] applies to each vector component. */
typealias FloatDecayCalculator = DecayFloatSpec
