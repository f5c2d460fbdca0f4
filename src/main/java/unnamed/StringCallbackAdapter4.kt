/*
 * Wraps a String lambda as a Function1, forwarding each call unchanged.
 */
package unnamed

class StringCallbackAdapter4(private val callback: (String) -> Unit) :
    Function1<String, Unit> {
    override fun invoke(p1: String) = callback(p1)
}
