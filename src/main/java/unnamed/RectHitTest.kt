/*
 * Tests whether a point lies within a rectangle, with the edges included.
 */
package unnamed

object RectHitTest {

    fun contains(rect: Rect2, x: Float, y: Float): Boolean {
        return x in rect.left..rect.right &&
            y in rect.top..rect.bottom
    }
}
