/*
 * Holds fixed sizes, spacings, text values and alignments for the messenger UI, then exposes
 * several of them again under menu item row names. Some values are of other kinds than their names
 * suggest: cornerShape is a vertical alignment, textColor a font weight and scrimColor a 0.1 sp
 * size.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object MessengerStyleTokens {
    val buttonHeight = 112.dp
    val sheetWidth = 280.dp
    val iconBoxSize = 48.dp
    val strokeWidth = 3.dp
    val dividerWidth = 4.dp
    val cornerShape = Alignment.CenterVertically
    const val maxLines = 5

    val spacingSmall = 12.dp
    val spacingTiny = 8.dp
    val spacingMedium = 24.dp

    val titleFontSize = 14.sp
    val textColor = FontWeight.Black
    val bodyFontSize = 20.sp
    val scrimColor = 0.1f.sp

    /** The menu item row's tokens (MenuComponents), the values above under the row's names. */
    val itemMinWidth get() = buttonHeight
    val itemMaxWidth get() = sheetWidth
    val itemHeight get() = iconBoxSize
    val iconSize get() = spacingMedium
    val itemLineHeight get() = bodyFontSize
    val itemLetterSpacing get() = scrimColor
    val itemVerticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    val itemFontWeight = androidx.compose.ui.text.font.FontWeight.Medium
    val itemTextAlign = androidx.compose.ui.text.style.TextAlign.Start
}
