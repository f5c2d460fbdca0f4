package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.text.TextLayoutResult

/**
 * A one-line label's layout result (UrlContent's legal buttons): while the text overflows its line, its
 * [scale] shrinks by a tenth, so the next layout draws it smaller, until it fits.
 */
fun handleTextOverflow(result: TextLayoutResult, scale: MutableFloatState) {
    if (result.hasVisualOverflow) {
        scale.floatValue *= 0.9f
    }
}
