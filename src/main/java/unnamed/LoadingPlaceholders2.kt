package unnamed

/**
 * Composable lambdas for the shimmer loading placeholders.
 */
object LoadingPlaceholders2 {
    /**
     * Each entry wraps the same-named lambda object, and each has its own integer.
     * PullRefreshContent passes these as the content argument of ShimmerLoader.
     */
    val emptyShimmerRowA = a00(1208390418, false, EmptyShimmerRowA)

val emptyShimmerRowD = a00(-1354450181, false, EmptyShimmerRowD)

val emptyShimmerRowE = a00(-153308838, false, EmptyShimmerRowE)

val emptyShimmerRowF = a00(1945220206, false, EmptyShimmerRowF)

val emptyShimmerRowG = a00(1722838167, false, EmptyShimmerRowG)

val emptyShimmerRowH = a00(1047832505, false, EmptyShimmerRowH)

val emptyShimmerRowI = a00(653467048, false, EmptyShimmerRowI)

val emptyShimmerRowJ = a00(1378778655, false, EmptyShimmerRowJ)

val emptyShimmerRowK = a00(-2045993448, false, EmptyShimmerRowK)

val emptyShimmerRowB = a00(-844852105, false, EmptyShimmerRowB)

val pullRefreshContent = a00(-1297864453, false, PullRefreshContent)

}
