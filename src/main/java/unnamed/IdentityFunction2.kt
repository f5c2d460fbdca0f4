package unnamed

/** A function that takes a value and returns the same value.  */
object IdentityFunction2 :
    Function1<Any?, Any?> {
    /**
     * Returns its argument as the same reference, including null.
     */
    override fun invoke(value: Any?): Any? {
        return value
    }
}
