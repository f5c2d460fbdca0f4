/*
 * Function whose behaviour is picked by that. With 0, the argument is an index into the list
 * currently held by a State, and the call returns that item's key. Otherwise, the stored
 * no-argument function is called.
 */
package unnamed

import androidx.compose.runtime.State
import unnamed.KeyProvider as ListItem

internal class MappedInvoker(
    private val `input`: Any,
    private val `that`: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when(that) {
            0 -> {
                val index: Int = (p1 as kotlin.Int)
                val result: Any? = ((((`input` as State<*>).value) as List<*>)[index] as ListItem).key
                return result
            } 
            else -> {
                (p1 as kotlin.Unit)
                val res: Any? = (`input` as Function0<kotlin.Unit>)()
                return res
            }
        }
    }
}
