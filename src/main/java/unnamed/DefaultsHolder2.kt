package unnamed

object DefaultsHolder2 {
    const val ZERO = 0

    /**
     * Reading ZERO does not run this, because const values are inlined.
     */
    init {
        LongKeyedMap(0)
    }
}
