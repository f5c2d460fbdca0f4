/*
 * Static helpers that build an id wrapper from a work spec through the given factory, create a
 * work store on its own or inside an IdFactory, and retry a field compare-and-set.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

object AtomicUpdates2 {

    @JvmStatic
    fun create(factory: IdFactory, spec: WorkSpec): IdWrapper {
        return factory.create(ConverterUtils.toBoundsInfo(spec))
    }

    @JvmStatic
    @JvmOverloads
    fun createDefault(): ItemConverter = WorkStore()

    @JvmStatic
    @JvmOverloads
    fun createWrapped(): IdFactory = IdFactory(WorkStore())

    @JvmStatic
    fun compareAndSetRetry(
        updater: AtomicReferenceFieldUpdater<Cancellable2, Any?>, owner: Cancellable2, expected: Any?, newValue: CompletedContinuation
    ): Boolean {
        // The loop retries only while the field still holds expected by identity. Once another
        // value is seen, it returns false without writing.
        while (true) {
            if (updater.compareAndSet(owner, expected, newValue)) return true
            if (updater.get(owner) !== expected) return false
        }
    }

}
