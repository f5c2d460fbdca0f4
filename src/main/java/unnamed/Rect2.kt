/*
 * Float rectangle given by its left, top, right and bottom edges. The derived points are packed
 * into a Long through FloatPairBits.pack. Geometry operations return new instances and never
 * change the receiver.
 */
package unnamed

data class Rect2(
    val left: Float,

    val top: Float,

    val right: Float,

    val bottom: Float
) {
    val width: Float get() = this.right - this.left
    val height: Float get() = this.bottom - this.top
    val size: Long get() = BO3.a(width, height)
    val topLeft: Long get() = FloatPairBits.pack(this.left, this.top)
    /**
     * For Rect2(0, 0, 10, 4) the center is (5, 2).
     */
    val center: Long get() = FloatPairBits.pack((width / 2) + this.left, (height / 2) + this.top)
    val bottomCenter: Long get() = FloatPairBits.pack((width / 2) + this.left, this.bottom)

    /**
     * Half-open test: the left and top edges count as inside, the right and bottom edges don't, so
     * (10, 5) is outside Rect2(0, 0, 10, 10).
     */
    fun contains(offset: Long): Boolean {
        return Offset2.getX(offset) >= this.left && Offset2.getX(offset) < this.right && Offset2.getY(offset) >= this.top && Offset2.getY(offset) < this.bottom
    }

    /**
     * Disjoint inputs give an inverted result: Rect2(0,0,5,5) with Rect2(10,10,20,20) yields
     * (10,10,5,5), which isEmpty reports as empty.
     */
    fun intersect(other: Rect2): Rect2 {
        return Rect2(
            maxOf(this.left, other.left),
            maxOf(this.top, other.top),
            minOf(this.right, other.right),
            minOf(this.bottom, other.bottom)
        )
    }

    fun isEmpty(): Boolean {
        return this.left >= this.right || this.top >= this.bottom
    }

    fun overlaps(other: Rect2): Boolean {
        // Rectangles that only share an edge, such as right 5 against left 5, don't overlap.
        return (this.right <= other.left || other.right <= this.left || this.bottom <= other.top || other.bottom <= this.top).not()
    }

    fun shift(dx: Float, dy: Float): Rect2 {
        return Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy)
    }

    fun translate(offset: Long): Rect2 {
        return Rect2(
            Offset2.getX(offset) + this.left,
            Offset2.getY(offset) + this.top,
            Offset2.getX(offset) + this.right,
            Offset2.getY(offset) + this.bottom
        )
    }

    override fun toString(): String {
        return "Rect.fromLTRB(" + formatFloat(this.left) + ", " + formatFloat(this.top) + ", " + formatFloat(this.right) + ", " + formatFloat(this.bottom) + ")"
    }

    companion object {
        val ZERO: Rect2 = Rect2(0.0f, 0.0f, 0.0f, 0.0f)
    }
}
