/*
 * Casts its argument to a Number, then always returns null.
 */
package unnamed

object NullReturningLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        (p1 as Number).toInt()
        return null
    }
}
