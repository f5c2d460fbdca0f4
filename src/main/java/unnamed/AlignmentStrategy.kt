/*
 * Each strategy returns an integer offset for placing a child within a span, and Start always
 * returns 0.
 */
package unnamed

fun interface AlignmentStrategy {
    fun align(size: Int, childSize: Int, layoutDirection: Int, containerWidth: Int): Int

    object StartAlignment: AlignmentStrategy {
        override fun toString(): String = "Start"
        override fun align(size: Int, childSize: Int, layoutDirection: Int, containerWidth: Int): Int {
            return 0
        }
    }

    object CenterAlignment: AlignmentStrategy {
        override fun toString(): String = "Center"
        override fun align(size: Int, childSize: Int, layoutDirection: Int, containerWidth: Int): Int {
            // Integer division truncates each half; for example, size 100, layoutDirection 0,
            // containerWidth 20 and childSize 30 give 40 - 15 = 25.
            return (size - layoutDirection - containerWidth) / 2 - childSize / 2
        }
    }
}
