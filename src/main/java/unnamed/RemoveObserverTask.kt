/*
 * reset removes the stored observer from the owner's observers.
 */
package unnamed

class RemoveObserverTask(
    private val owner: ObserverHost,
    private val observer: ObserverHost.Observer,
) : Resettable2 {
    override fun reset() {
        owner.observers.remove(observer)
    }
}
