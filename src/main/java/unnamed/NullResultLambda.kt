/*
 * A single shared function object that returns null for any argument.
 */
package unnamed

object NullResultLambda : Function1<Any?, Any?> {
    override fun invoke(it: Any?) = null
}
