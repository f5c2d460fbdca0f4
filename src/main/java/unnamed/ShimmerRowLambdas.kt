package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable lambdas used as shimmer row content.
 */
object ShimmerRowLambdas {

    /**
     * Each entry wraps the same-named placeholder lambda, and each has its own integer.
     */
    val shimmerRowOne = composableLambdaInstance(-1394737251, false, ShimmerRowPlaceholderOne)

    val shimmerRowTwo = composableLambdaInstance(-300977964, false, ShimmerRowPlaceholderTwo)
}
