/*
 * Two-way int mapping; the companion's IDENTITY returns every value unchanged in both directions.
 */
package unnamed

/**
 * Maps an int value and back.
 */
interface IntMapping {
    fun map(value: Int): Int

    fun mapBack(value: Int): Int

    companion object {
        /**
         * Shared singleton, so map and mapBack are exact inverses.
         */
        val IDENTITY = object : IntMapping {
            override fun map(value: Int): Int {
                return value
            }

            override fun mapBack(value: Int): Int {
                return value
            }
        }
    }
}
