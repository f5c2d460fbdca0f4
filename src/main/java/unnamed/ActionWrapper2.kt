/*
 * Adapts a two-argument action to AnimationData, passing its state value and back-converted
 * vector.
 */
package unnamed

class ActionWrapper2(private val action: (Any?, Any?) -> Unit) : (AnimationData) -> Unit {
    override fun invoke(animation: AnimationData) {
        action.invoke(
            animation.state.value,
            SpringSpecs.converter.backward(animation.vector)
        )
    }
}
