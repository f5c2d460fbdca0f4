/*
 * Loads a StateProvider through scopeLocal, but only while the source's current node is attached;
 * otherwise it returns null.
 */
package unnamed

internal object CompositionHelper {
    val scopeLocal = LazyValue<StateProvider?> { null }

    fun currentScope(source: MenuItemSource): StateProvider? {
        return if (source.currentNode().isAttached) {
            source.load(scopeLocal)
        } else {
            null
        }
    }
}
