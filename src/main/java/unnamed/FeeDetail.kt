package unnamed

/** A fee row of a quote (FeeViewState), the same as [FeeDetails]. */
typealias FeeDetail = FeeDetails
