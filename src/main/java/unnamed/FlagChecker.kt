package unnamed

/**
 * Tests a Long or an Int value and gives a boolean; each implementer decides the rule for both
 * widths.
 */
interface FlagChecker {
    fun test(value: Long): Boolean

    fun test(value: Int): Boolean
}
