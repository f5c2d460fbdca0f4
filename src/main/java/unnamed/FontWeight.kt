/*
 * Font weight as an integer from 1 to 1000, ordered by that number, with named constants for each
 * hundred from 100 to 900.
 */
package unnamed

data class FontWeight(val weight: Int) : Comparable<FontWeight> {
    init {
        // Any value outside 1..1000 throws IllegalArgumentException, so FontWeight(0) fails.
        require(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    override operator fun compareTo(other: FontWeight): Int {
        return weight.compareTo(other.weight)
    }

    companion object {
        val Thin: FontWeight = FontWeight(100)
        val ExtraLight: FontWeight = FontWeight(200)
        val Light: FontWeight = FontWeight(300)
        val Normal: FontWeight = FontWeight(400)
        val Medium: FontWeight = FontWeight(500)
        val SemiBold: FontWeight = FontWeight(600)

        val Bold: FontWeight = FontWeight(700)
        val ExtraBold: FontWeight = FontWeight(800)
        val Black: FontWeight = FontWeight(900)

        /**
         * The nine named weights in ascending order, from Thin to Black.
         */
        val AllWeights: List<FontWeight> = listOf(
            Thin, ExtraLight, Light, Normal, Medium, SemiBold, Bold, ExtraBold,
            Black
        )
    }
}
