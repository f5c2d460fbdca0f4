/*
 * Supplies a new random Int at or above 65536 on each call.
 */
package unnamed

import kotlin.random.Random

object RandomPortSupplier : () -> Int {

    override fun invoke(): Int {
        // nextInt returns 0..2147418111, and adding 65536 gives at most 2147483647, so the sum
        // cannot overflow.
        return Random.nextInt(2147418112) + 65536 // [65536, Int.MAX_VALUE]
    }
}
