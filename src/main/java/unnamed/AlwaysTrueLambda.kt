/*
 * A single shared no-argument function that returns true on every call.
 */
package unnamed

object AlwaysTrueLambda : Function0<Boolean> {
    override fun invoke(): Boolean = true
}
