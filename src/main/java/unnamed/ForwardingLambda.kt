/*
 * Wraps a selection callback so the owner's selection is updated before the callback runs.
 */
package unnamed

class ForwardingLambda(
    private val owner: SelectionState,
    private val callback: (Selection2) -> Unit,
) : (Selection2) -> Unit {

    override fun invoke(selection: Selection2) {
        owner.updateSelection(selection)
        callback(selection)
    }
}
