package unnamed

import androidx.compose.ui.text.TextRange

/**
 * The text field's edit processor (Compose's EditProcessor): [editState] is the field's last state, [layoutInput] the
 * buffer the edit commands work on. [applyCommands] applies the commands in order to that buffer, stores the result
 * as [editState] and returns it.
 */
class TextStateHolder {
    var editState: EditState = EditState("")

    var layoutInput: EditBuffer = EditBuffer("")

    fun applyCommands(list: List<EditCommand?>): EditState {
        val buffer = layoutInput
        list.forEach { it?.apply(buffer) }
        val composition = if (buffer.compositionStart != EditBuffer.NOWHERE) {
            TextRange(buffer.compositionStart, buffer.compositionEnd)
        } else {
            null
        }
        val newState = EditState(
            text = buffer.toString(),
            selection = TextRange(buffer.selectionStart, buffer.selectionEnd),
            composition = composition,
        )
        editState = newState
        return newState
    }
}
