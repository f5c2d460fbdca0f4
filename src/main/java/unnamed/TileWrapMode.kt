/*
 * Inline wrapper around an Int tile mode. Its companion names the values 0 to 3 as Clamp,
 * Repeated, Mirror and Decal, and any other value as Unknown.
 */
package unnamed

@JvmInline
value class TileWrapMode(val packedValue: Int) {
    companion object {
        @JvmStatic
        fun isMode(a: Int, b: Int): Boolean {
            return a == b
        }

        @JvmStatic
        fun describe(i: Int): String {
            return if (isMode(i, 0)) {
                "Clamp"
            } else if (isMode(i, 1)) {
                "Repeated"
            } else if (isMode(i, 2)) {
                "Mirror"
            } else if (isMode(i, 3)) {
                "Decal"
            } else {
                "Unknown"
            }
        }
    }
}
