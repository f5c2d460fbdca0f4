/*
 * Stores the new query and flips a boolean state on each call, so observers see every change.
 */
package unnamed

import androidx.compose.runtime.MutableState

class QueryChangeHandler(
    private val queryState : MutableState<String>,
    private val toggleState : MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(query : String) {

        queryState.value = query
        toggleState.value = !toggleState.value
    }
}
