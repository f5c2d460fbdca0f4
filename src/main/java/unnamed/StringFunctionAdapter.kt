/*
 * Wraps a (String) -> Unit and forwards each call to it unchanged.
 */
package unnamed

public class StringFunctionAdapter(private val function: (String) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        function(it)
    }
}
