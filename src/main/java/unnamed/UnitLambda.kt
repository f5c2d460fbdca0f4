/*
 * Shared singleton no-argument callback that does nothing when invoked.
 */
package unnamed

object UnitLambda : () -> Unit {
    override fun invoke() {}
}
