/*
 * Reacts to a text layout result. It does nothing while valueState holds null; otherwise it
 * launches, in scope, a CursorScrollLoop run with the layout, index and callbacks.
 */
package unnamed

import kotlinx.coroutines.launch

class TextLayoutCallback3(
    val valueState: MutableState2<Int?>,
    val scope: TaskScope,
    val index: Int,
    val callback: TextFieldStateHolder,
    val onResult: ViewRequester
) : (TextLayoutInfo) -> Unit {
    override fun invoke(textLayout: TextLayoutInfo) {
        if (valueState.value == null) {
            return
        }

        scope.launch {
            CursorScrollLoop(valueState, textLayout, index, callback, onResult).run()
        }
    }
}
