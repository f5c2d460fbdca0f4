/*
 * On reset, removes key from map and from the owner's sizeMap.
 */
package unnamed

internal class RemoveEntryDisposable(
    val map: ListStateHolder<Any?>,
    val key: Any?,
    val owner: AnimatedSizeTransition<Any>,
) : Resettable2 {
    override fun reset() {
        map.remove(key)
        owner.sizeMap.remove(key)
    }
}
