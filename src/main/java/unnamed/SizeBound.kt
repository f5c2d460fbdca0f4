package unnamed

/** Which intrinsic size a measurement asks for: the minimum or the maximum. */
enum class SizeBound { Min, Max }
