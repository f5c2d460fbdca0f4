package unnamed

import java.util.concurrent.atomic.AtomicReference

/** The atomic reference operations in the static-call form the mutexes use, handing on to [AtomicReference]. */
object AtomicRefs {
    @JvmStatic
    fun <T> read(ref: AtomicReference<T>): T = ref.get()

    @JvmStatic
    fun <T> write(ref: AtomicReference<T>, value: T) = ref.set(value)

    @JvmStatic
    fun <T> compareAndSet(ref: AtomicReference<T>, expect: T, update: T): Boolean = ref.compareAndSet(expect, update)
}
