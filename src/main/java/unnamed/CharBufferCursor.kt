/*
 * Tracks a window of a char buffer, where remaining counts end minus start.
 */
package unnamed

private class CharBufferCursor {
    lateinit var buffer: CharArray
    var start: Int = 0
    var markOffset: Int = 0
    var end: Int = 0

    val remaining: Int
        get() = end - start

    override fun toString(): String = ""
}
