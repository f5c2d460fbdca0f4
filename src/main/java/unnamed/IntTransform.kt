package unnamed

fun interface IntTransform {
    /**
     * Identity returns measuredHeight unchanged, for when no adjustment is wanted.
     */
    object Identity : IntTransform {
        override fun apply(measuredHeight: Int): Int {
            return measuredHeight
        }
    }

    fun apply(measuredHeight: Int): Int
}
