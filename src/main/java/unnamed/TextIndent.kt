/*
 * Paragraph indent in Compose text units, one for the first line and one for the remaining lines.
 */
package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class TextIndent(val firstLine: TextUnit, val restLine: TextUnit) {
    companion object {
        /**
         * No indentation.
         */
        val Zero = TextIndent(firstLine = 0.sp, restLine = 0.sp)
    }
}
