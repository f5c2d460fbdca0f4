/*
 * Describes a stroke paint style by width, miter limit, cap and join. It has value equality, a
 * hash built over the same fields and a readable description.
 */
package unnamed

class StrokeStyle(
    val width: Float,
    val miter: Float = 4f,
    val cap: Int = 0,
    val join: Int = 0
) : PaintSource() {
    /**
     * This is never assigned anything but null, so in practice instances compare and hash by the
     * four constructor values.
     */
    val pathEffect: PathEffectSpec? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrokeStyle) return false
        if (this.width != other.width) return false
        if (this.miter != other.miter) return false
        if (this.cap != other.cap) return false
        if (this.join != other.join) return false
        if (this.pathEffect != other.pathEffect) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.width.toBits()
        // The miter is folded in with the running result multiplied by 31, and the cap is then
        // added on top of that combined value.
        result = FloatHashing.combine(this.miter, 31 * result, 31) + this.cap
        result = 31 * result + this.join
        result = 31 * result + (this.pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Cap codes 0, 1 and 2 print as Butt, Round and Square, and join codes 0, 1 and 2 print as
        // Miter, Round and Bevel. Any other code prints as Unknown, and the text starts with
        // Stroke rather than the class name.
        return "Stroke(" +
                "width=" + this.width + ", " +
                "miter=" + this.miter + ", " +
                "cap=" + (if (cap == 0) "Butt"
            else if (cap == 1) "Round"
            else if (cap == 2) "Square"
            else "Unknown") + ", " +
                "join=" + (if (join == 0) "Miter"
            else if (join == 1) "Round"
            else if (join == 2) "Bevel"
            else "Unknown") + ", " +
                "pathEffect=" + this.pathEffect +
                ")"
    }
}
