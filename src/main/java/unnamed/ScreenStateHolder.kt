/*
 * Pairs the repository and settings with a replaceable transform state that starts at true and a
 * progress value that starts at 0f.
 */
package unnamed

class ScreenStateHolder(
    val repository: FixedSource,
    val settings: ContentSourceState,
) {
    var state: ValueTransform = DualValueTransform(initialValue = true, animationSpec = SpringTransitionLambda)
    val progress = FloatStateFactory.create(0f)
}
