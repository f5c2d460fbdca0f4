/*
 * Sets a LinkedNode reference field through a field updater, but only while that field is still
 * null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUtils {
    public static void setIfAbsent(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, LinkedNode owner, LinkedNode value) {
        // Retries the compare-and-set while the field still reads null, so a spurious failure is
        // retried. Once another thread has stored a value, the loop ends and keeps that value.
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(owner, null, value)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(owner) == null);
    }
}
