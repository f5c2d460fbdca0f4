package unnamed

/** Which intrinsic size an intrinsic measurement asks for: the minimum or the maximum. */
enum class IntrinsicMinMax {
    Min,
    Max,
}

/** Which dimension an intrinsic measurement asks for. */
enum class IntrinsicWidthHeight {
    Width,
    Height,
}

/** The intrinsic size an intrinsic-size measure policy asks for. */
typealias ItemMetricsMode = IntrinsicMinMax
