/*
 * A callback with two modes chosen by kind. Kind 0 copies the edited text into an InputRowState,
 * clears its error and returns the value. Any other kind stores the draw width, in dp, into a
 * state, but only while that state still equals zero dp.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue as TextInputValue

class StateUpdateAction2(
    private val target: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val textFieldValue = p0 as TextInputValue
            val state = target as InputRowState
            state.content.value = textFieldValue.annotatedString.text
            state.inputError.value = ""
            textFieldValue
        }

        else -> {
            val drawScope = p0 as DrawingScope
            val density = target as MutableStateHolder
            // The width is therefore captured only once: after a non-zero width has been written,
            // later draws leave the stored value unchanged.
            if ((density.value as DpValue) == DpValue(0f)) {
                val width = with(drawScope) { drawScope.size.width.toDp() }
                density.value = width
            }
            Unit
        }
    }
}
