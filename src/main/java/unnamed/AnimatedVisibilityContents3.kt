/*
 * Holds a cached composable lambda that ignores its scope and change flags and renders
 * FadeAnimations with fixed arguments.
 */
package unnamed

internal object AnimatedVisibilityContents3 {
    @JvmField
    val animatedVisibilityContent: ComposableLambdaHolder =
        ComposableLambdaHolder(
            1756373870,
            false,
            { _: VisibilityAnimationScope, composer: ComposeContext, _: Int ->
                FadeAnimations.render(0.0f, 0, 0, 31, 0L, 0L, composer, null)
            },
        )
}
