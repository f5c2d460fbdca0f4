/*
 * Wraps an AtomicBoolean, started at the given initial value, exposed as a public field.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class AtomicFlag(initial: Boolean) {
    @JvmField
    val flag = AtomicBoolean(initial)
}
