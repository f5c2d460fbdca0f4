/*
 * Wraps an Int code for a bitmap configuration, with named constants 0 to 4, and toString gives a
 * constant's name or "Unknown" for any other code.
 */
package unnamed

@JvmInline
value class BitmapConfig(val value: Int) {
    override fun toString(): String = when (this) {
        Argb8888 -> "Argb8888"
        Alpha8 -> "Alpha8"
        Rgb565 -> "Rgb565"
        F16 -> "F16"
        Gpu -> "Gpu"
        else -> "Unknown"
    }

    companion object {
        val Argb8888 = BitmapConfig(0)

        val Alpha8 = BitmapConfig(1)

        val Rgb565 = BitmapConfig(2)

        val F16 = BitmapConfig(3)

        val Gpu = BitmapConfig(4)
    }
}
