/*
 * A one-argument function that ignores its input and always returns null.
 */
package unnamed

object NullReturnLambda : Function1<Any?, Any?> {
    override fun invoke(entry: Any?): Any? {
        return null
    }
}
