/*
 * Per-frame callback that turns the frame time into a Long and updates the referenced animation
 * data with the captured radius, animation and state, reporting through onResult.
 */
package unnamed


import kotlin.jvm.internal.Ref

class ScaleGestureLambda(
    private val elementRef: Ref.ObjectRef<AnimationData<Any, Any>>,
    private val radius: Float,
    private val layout: Animation<Any, Any>,
    private val style: AnimationState<Any, Any>,
    private val onResult: (AnimationData<Any, Any>) -> Unit,
) : (Any) -> Unit {
    override operator fun invoke(time: Any) {
        val longValue = (time as Number).toLong()
        // Throws NullPointerException if the shared reference is still empty when a frame arrives.
        val animationData = elementRef.element!!
        updateAnimationState(animationData, longValue, radius, layout, style, onResult)
    }
}
