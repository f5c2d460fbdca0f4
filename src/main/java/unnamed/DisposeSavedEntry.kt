/*
 * On reset, writes the holder's saved registry state into owner.savedStates, then unregisters key
 * from owner.registries.
 */
package unnamed

public class DisposeSavedEntry(
    val entry: KeyedRegistry.Holder,
    val owner: KeyedRegistry,
    val key: Any?
) : Resettable2 {

    override fun reset() {
        val trie = owner.savedStates
        // Saving runs only when shouldSave is true, but the registry is removed either way. An
        // empty save result removes any earlier entry under entry.key.
        if (entry.shouldSave) {
            val children = entry.registry.performSave()
            if (children.isEmpty()) {
                trie.remove(entry.key)
            } else {
                trie[entry.key] = children
            }
        }
        owner.registries.remove(key)
    }
}
