/*
 * Holds one shared composable lambda wrapping the animated-visibility line content.
 */
package unnamed

object AnimatedVisibilityComposables {

    val animatedVisibilityComposable = ComposableLambdaInstance(
        1813529502,
        false,
        AnimatedVisibilityLambda.instance
    )
}
