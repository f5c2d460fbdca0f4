/*
 * Small numeric and string helpers: an approximate cube root, float and int interpolation,
 * character interleaving, and a StateReader hook that reads the current ValueSuppliers source.
 */
package unnamed

// The flag value source of ValueSuppliers (not the coroutine ValueSource<T> of this package).
import unnamed.ValueSuppliers.Source as ValueSource

object FloatMathUtils : StateReader {
    // cubeRoot using Newton's method
    fun cubeRoot(x: Float): Float {
        val i = java.lang.Float.floatToRawIntBits(x).toLong() and 0x1ffffffffL
        // Two fixed Newton steps follow with no convergence check, so the result is an
        // approximation whose precision rests on this starting guess.
        var y = java.lang.Float.intBitsToFloat((i / 3).toInt() + 709952852)

        // Newton's method: y = y - (y^3 - x) / (3 * y^2)
        y -= ((y - x / (y * y)) * 0.33333334f)
        y -= ((y - x / (y * y)) * 0.33333334f)
        return y
    }

    fun lerpFloat(start: Float, end: Float, fraction: Float): Float {
        return start * (1.0f - fraction) + end * fraction
    }

    /**
     * Rounds half up and does not clamp fraction: start 0, end 10 and fraction 0.25 give
     * round(2.5) = 3.
     */
    fun lerpInt(fraction: Float, start: Int, end: Int): Int {
        return start + Math.round((end - start).toDouble() * fraction).toInt()
    }

    fun interleave(source: String, target: String): String {
        // Source must be as long as target or one character longer; "ace" and "bd" give "abcde",
        // and any other length pair throws IllegalArgumentException.
        require(source.length - target.length in 0..1) { "Invalid input received" }

        val sb = StringBuilder(source.length + target.length)

        for (index in source.indices) {
            sb.append(source[index])

            if (target.length > index) {
                sb.append(target[index])
            }
        }

        return sb.toString()
    }

    override fun currentValue(): Any? {
        return (ValueSuppliers.current.get() as ValueSource).read()
    }
}
