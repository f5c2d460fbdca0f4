/*
 * A no-argument predicate singleton whose invocation always returns false.
 */
package unnamed

object AlwaysFalse : () -> Boolean {
    override fun invoke() = false
}
