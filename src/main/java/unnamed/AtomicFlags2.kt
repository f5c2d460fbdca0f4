/*
 * Holds two shared atomic flags, started and initialized, both initially false.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

object AtomicFlags2 {
    val started = AtomicBoolean(false)
    val initialized = AtomicBoolean(false)
}
