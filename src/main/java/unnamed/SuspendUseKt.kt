/*
 * Reads this source into a fresh buffer within use and returns it.
 */
package unnamed

suspend fun SuspendCloseable.useSuspending(): Buffer2 {
    return use {
        val segments = Buffer2()
        readInto(segments)
        segments
    }
}
