package unnamed

import androidx.compose.ui.text.TextRange

/**
 * The edit commands' buffer over [text] with [selection] (Compose's EditingBuffer(text, selection),
 * as EditProcessor.reset builds it): TextFieldController seeds TextStateHolder.layoutInput with it.
 */
fun LayoutInput(text: String, selection: TextRange): EditBuffer =
    EditBuffer(text).apply { setSelection(selection.min, selection.max) }
