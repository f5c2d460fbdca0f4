/*
 * Keeps a float rectangle that is narrowed in place by intersection, tested for emptiness and
 * reset to zero.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

class MutableRect {

    var left: Float = 0f
    var top: Float = 0f
    var right: Float = 0f
    var bottom: Float = 0f

    /**
     * Example: (0,0,10,10) intersected with (5,5,20,20) becomes (5,5,10,10); disjoint input leaves
     * right below left, which isEmpty reports.
     */
    fun intersect(left: Float, top: Float, right: Float, bottom: Float) {
        this.left = max(left, this.left)
        this.top = max(top, this.top)
        this.right = min(right, this.right)
        this.bottom = min(bottom, this.bottom)
    }

    fun isEmpty(): Boolean {
        return (left >= right) || (top >= bottom)
    }

    fun clear() {
        left = 0f
        top = 0f
        right = 0f
        bottom = 0f
    }

    override fun toString(): String {
        return "MutableRect(" + formatDecimal(left) + ", " + formatDecimal(top) + ", " +
            formatDecimal(right) + ", " + formatDecimal(bottom) + ")"
    }
}
