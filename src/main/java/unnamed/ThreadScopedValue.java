/*
 * Holds one value per thread. The thread whose id equals MainThreadInfo.threadId uses a plain
 * field, and every other thread looks up its id in the ThreadIdMap held by an AtomicReference.
 * Writers from other threads take lock and either overwrite their slot or install the map returned
 * by with. Readers fetch the current map from the reference without the lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public final class ThreadScopedValue<T> {
    public T mainThreadValue;
    public final AtomicReference<ThreadIdMap> threadValues = new AtomicReference<>(ThreadIdMaps.EMPTY);
    public final Object lock = new Object();

    public final T get() {
        long id = Thread.currentThread().getId();
        Object value;
        if (id == MainThreadInfo.threadId) {
            value = this.mainThreadValue;
        } else {
            ThreadIdMap map = this.threadValues.get();
            int index = map.indexOf(id);
            // A thread id not in the map, such as one that never called set, gets null.
            value = index >= 0 ? map.values[index] : null;
        }
        return (T) value;
    }

    public final void set(T value) {
        long id = Thread.currentThread().getId();
        if (id == MainThreadInfo.threadId) {
            this.mainThreadValue = value;
        } else {
            synchronized (lock) {
                ThreadIdMap map = this.threadValues.get();
                int index = map.indexOf(id);
                // An id already in the map has its slot overwritten in place, and the reference is
                // left as it is.
                if (index >= 0) {
                    map.values[index] = value;
                    return;
                }
                // A new id installs the map returned by with, which replaces the previous
                // reference.
                this.threadValues.set(map.with(id, value));
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
