package unnamed

/**
 * Function that maps every value to zero.
 */
class ReturnZeroLambda : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes the shared instance as a plain static field, without a getter.
         */
        @JvmField
        val ZERO_FUNCTION = ReturnZeroLambda()
    }
}
