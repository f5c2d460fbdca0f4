/*
 * On completion, removes the listener from its owner under the owner's lock, ignoring the
 * throwable.
 */
package unnamed

class RemoveListenerLambda(
    val owner: ListenerOwner,
    val listener: FrameContinuation,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        synchronized(owner.lock) {
            owner.listeners.remove(listener)
        }
    }
}
