/*
 * Holds shared composable lambda wrappers for the primary button's label text and for a shimmer
 * row that emits nothing.
 */
package unnamed

object LoadingButtonComposables {
    val primaryButtonComposable = ComposableLambdaInstance(
        235623607,
        false,
        PrimaryButtonLambda.instance
    )


    val shimmerRowComposable = ComposableLambdaInstance(
        175218536,
        false,
        ShimmerRowLambda.instance
    )

}
