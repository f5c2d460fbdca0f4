/*
 * Hands each dispatch straight to its own EventDispatcher, passing the node, input and slot writer
 * through unchanged.
 */
package unnamed

class TouchInputAdapter : EventAdapter() {

    val gestures = EventDispatcher()

    fun dispatchEvent(node: NodeApplier, input: ItemSource2, writer: SlotAccess.MutableSlotVisitor) {
        gestures.dispatch(node, input, writer)
    }
}
