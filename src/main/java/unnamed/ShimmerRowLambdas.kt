package unnamed

/**
 * Composable lambdas used as shimmer row content.
 */
object ShimmerRowLambdas {

    /**
     * Each entry wraps the same-named placeholder lambda, and each has its own integer.
     */
    val shimmerRowOne = a00(-1394737251, false, ShimmerRowPlaceholderOne)

    val shimmerRowTwo = a00(-300977964, false, ShimmerRowPlaceholderTwo)
}
