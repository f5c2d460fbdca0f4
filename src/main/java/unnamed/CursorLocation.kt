/*
 * Mutable cursor position; Int.MIN_VALUE means that no location is set.
 */
package unnamed

class CursorLocation(var location: Int) {

    fun hasLocation() = location != Int.MIN_VALUE

    override fun toString(): String {
        return super.toString() + "{ location = " + location + " }"
    }

}
