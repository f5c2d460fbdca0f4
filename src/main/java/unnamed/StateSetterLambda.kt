/*
 * A text layout callback that writes each TextLayoutResult into triggerActionButtonState, when
 * present, and then passes it to callback, when present.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutResult

class StateSetterLambda(
    val triggerActionButtonState: na4?,
    val callback: ((TextLayoutResult) -> Unit)?
) : (TextLayoutResult) -> Unit {
    override fun invoke(layoutResult: TextLayoutResult) {
        if (triggerActionButtonState != null) {
            triggerActionButtonState.b.value = layoutResult
        }
        callback?.invoke(layoutResult)
    }
}
