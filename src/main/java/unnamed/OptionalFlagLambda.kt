/*
 * Returns false when no NavigationHost is held, and otherwise returns the result of a
 * PredicateBoolean built around the held host.
 */
package unnamed

class OptionalFlagLambda(optionalFlag: NavigationHost?) : () -> Boolean {
    var optionalFlag: NavigationHost? = null
    init {
        this.optionalFlag = optionalFlag
    }

    override fun invoke(): Boolean {
        val bit: NavigationHost? = this.optionalFlag
        return when {
            bit != null -> PredicateBoolean(bit).invoke() as Boolean
            else -> false
        }
    }
}
