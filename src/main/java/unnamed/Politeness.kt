/*
 * Wraps an integer mode. The companion's defaultMode gives 0, which prints as Polite, and
 * modesEqual compares raw integers.
 */
package unnamed

/**
 * Politeness mode: polite or assertive.
 */
@JvmInline
private value class Politeness private constructor(private val value: Int) {


    companion object {

        fun defaultMode(): Politeness {

            return Politeness(0)
        }


        @Suppress("NOTHING_TO_INLINE") inline fun modesEqual(i: Int, i2: Int) = i == i2
    }

    override fun toString(): String {
        // Any value other than 0 and 1 prints as Unknown.
        return when (value) {
            0 -> "Polite"
            1 -> "Assertive"
            else -> "Unknown"
        }
    }
}
