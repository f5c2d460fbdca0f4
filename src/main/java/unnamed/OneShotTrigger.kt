package unnamed

import unnamed.AtomicFlags2 as AtomicFlags

/**
 * Hands [Unit] to the callback only for the call that first flips the shared flag.
 */
class OneShotTrigger(private val callback: UnitConsumer) : (Any?) -> Unit {
    override fun invoke(latestElement: Any?) {
        // The flag is shared, so once it is set no instance fires again; latestElement is ignored.
        if (AtomicFlags.started.compareAndSet(false, true)) {
            callback.accept(Unit)
        }
    }
}
