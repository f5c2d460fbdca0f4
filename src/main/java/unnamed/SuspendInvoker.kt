/*
 * Invoking it runs the wrapped suspend lambda and returns its result.
 */
package unnamed

internal class SuspendInvoker(private val value: suspend () -> Any?) {

    suspend operator fun invoke(): Any? = value()
}
