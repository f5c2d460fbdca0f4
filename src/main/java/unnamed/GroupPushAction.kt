/*
 * Opens a debug menu group, keeping the entries it replaces so they can be restored.
 */
package unnamed

class GroupPushAction(
    private val owner: DebugMenuStateHolder,
    private val group: DebugMenuEntry
) : () -> Unit {
    override fun invoke() {
        // Pushes before replacing; in the other order the shown entries would be lost.
        owner.backStack.push(owner.items.value)
        owner.items.value = group
    }
}
