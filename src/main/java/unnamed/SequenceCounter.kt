/*
 * Process-wide atomic integer counter that starts at zero and is shared through a singleton.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

object SequenceCounter {
    val instantId = AtomicInteger(0)
}
