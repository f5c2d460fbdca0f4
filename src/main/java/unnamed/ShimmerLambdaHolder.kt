package unnamed

import androidx.compose.runtime.Composable

/**
 * Holder for shimmer lambda functions
 */
object ShimmerLambdaHolder {
    /**
     * Empty, shared content lambdas, so callers reuse one instance.
     */
    val rowLambda: @Composable ButtonScope.() -> Unit = {}
    val emptyLambda: @Composable () -> Unit = {}
}
