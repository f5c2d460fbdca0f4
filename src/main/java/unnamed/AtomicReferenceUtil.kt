/*
 * Java-callable static helpers that read or write an AtomicReference, plus UNSET, a unique object
 * that can serve as a sentinel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

object AtomicReferenceUtil {
    @JvmField
    val UNSET = Any()

    @JvmStatic
    fun getValue(reference: AtomicReference<*>): Any? {
        return reference.get()
    }

    @JvmStatic
    fun setValue(reference: AtomicReference<Any?>, s: TaggedString) {
        reference.set(s)
    }
}
