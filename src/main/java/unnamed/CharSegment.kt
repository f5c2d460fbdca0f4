/*
 * Mutable character range over an optional buffer, where length is end minus start.
 */
package unnamed

class CharSegment {
    var position: Int = 0
    var end: Int = 0
    var buffer: CharArray? = null
    var start: Int = 0
    fun length(): Int = end - start

    override fun toString(): String = ""
}
