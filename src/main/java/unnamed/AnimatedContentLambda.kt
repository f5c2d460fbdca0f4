/*
 * Ignores its Reducer argument and builds a ScreenStateHolder from the float state and source
 * state that AnimationDefaults returns.
 */
package unnamed

internal class AnimatedContentLambda : (Reducer) -> ScreenStateHolder {
    override
    fun invoke(animatedContentScope: Reducer): ScreenStateHolder {
        val scaleAnimationSpec = AnimationDefaults.floatState()
        val targetSize = AnimationDefaults.sourceState()
        return ScreenStateHolder(
            scaleAnimationSpec = scaleAnimationSpec,
            targetSize =  targetSize
        )
    }
}
