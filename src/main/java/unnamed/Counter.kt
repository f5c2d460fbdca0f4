package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Thread-safe counter starting at zero.
 */
class Counter {

    /**
     * Update only through the atomic methods so concurrent changes are not lost.
     */
    val value = AtomicInteger(0)
}
