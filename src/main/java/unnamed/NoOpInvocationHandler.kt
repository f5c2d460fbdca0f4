/*
 * Proxy handler that answers every method call with Unit, whatever the method or its arguments.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

object NoOpInvocationHandler : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, args: Array<Any>?): Any {
        return Unit
    }
}
