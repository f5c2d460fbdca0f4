/*
 * Maps a float to an offset, scales it through converter.scaleBy(2, …), and returns its main-axis
 * value.
 */
package unnamed

class AnimationValueFunction(private val converter: DurationConverter, private val animator: DragController) : FloatTransform {
    override fun apply(f: Float): Float {
        val offset = animator.reverseOffset(animator.toOffset(f))
        return animator.reverseFloat(animator.mainAxisValue(converter.scaleBy(2, offset)))
    }
}
