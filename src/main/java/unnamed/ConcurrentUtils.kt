package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.jvm.internal.Intrinsics

object ConcurrentUtils {

    /**
     * Checks the iterable and the operation for null, reporting the given parameter names,
     * and returns the iterable's iterator.
     */
    @JvmStatic
    fun iterate(
        iterable: Iterable<*>?,
        collectionName: String,
        operation: Function1<*, *>?,
        operationName: String
    ): Iterator<*> {
        Intrinsics.checkNotNullParameter(iterable, collectionName)
        Intrinsics.checkNotNullParameter(operation, operationName)
        // checkNotNullParameter throws for null, so this !! cannot fail.
        return iterable!!.iterator()
    }

    /**
     * Stores the value in the target's field unless the field already holds one.
     */
    @JvmStatic
    fun setOnceIfNull(
        updater: AtomicReferenceFieldUpdater<AtomicHolder, AtomicHolder.Entry?>,
        target: AtomicHolder,
        value: AtomicHolder.Entry
    ) {
        // The first stored value wins, and later values are dropped. If the CAS fails but the
        // field reads null again, the loop retries.
        while (true) {
            if (updater.compareAndSet(target, null, value)) break
            if (updater.get(target) != null) break
        }
    }
}
