/*
 * Holds the empty shimmer rows and the pull-refresh content as composable lambda instances, each
 * built once on the object's first use with a fixed integer key.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable lambdas for the shimmer loading placeholders.
 */
object LoadingPlaceholders2 {
    /**
     * The false argument marks the lambda as untracked, which fits here because the wrapped
     * objects capture no state.
     */
    val emptyShimmerRowA = composableLambdaInstance(1208390418, false, EmptyShimmerRowA)

val emptyShimmerRowD = composableLambdaInstance(-1354450181, false, EmptyShimmerRowD)

val emptyShimmerRowE = composableLambdaInstance(-153308838, false, EmptyShimmerRowE)

val emptyShimmerRowF = composableLambdaInstance(1945220206, false, EmptyShimmerRowF)

val emptyShimmerRowG = composableLambdaInstance(1722838167, false, EmptyShimmerRowG)

val emptyShimmerRowH = composableLambdaInstance(1047832505, false, EmptyShimmerRowH)

val emptyShimmerRowI = composableLambdaInstance(653467048, false, EmptyShimmerRowI)

val emptyShimmerRowJ = composableLambdaInstance(1378778655, false, EmptyShimmerRowJ)

val emptyShimmerRowK = composableLambdaInstance(-2045993448, false, EmptyShimmerRowK)

val emptyShimmerRowB = composableLambdaInstance(-844852105, false, EmptyShimmerRowB)

/**
 * Unlike the others, this one wraps PullRefreshContent rather than an empty shimmer row.
 */
val pullRefreshContent = composableLambdaInstance(-1297864453, false, PullRefreshContent)

}
