/*
 * Stores entry only if the reference is still null, retrying while it reads null and returning
 * false once any other value is present.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CompareAndSetHelper {
    public static boolean trySetOnce(AtomicReference atomicReference, SingleAssignment.Entry entry) {
        do {
            if (atomicReference.compareAndSet(null, entry)) {
                return true;
            }
        } while (atomicReference.get() == null);
        return false;
    }
}
