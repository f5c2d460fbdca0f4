package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shows the text as a chip unless it is null, empty or a zero value.
 */
@Composable
internal fun TextBadgeContent(text: String?) {
    // Zero counts only in these exact spellings with comma decimals; "0.0" or " 0" still shows a
    // chip.
    if (!text.isNullOrEmpty() && text !in listOf("0", "0,0", "0,00", "00,00")) {
        ChipComponents.LabelChip(
            Modifier.padding(end = 4.dp),
            0L,
            0L
        ) {
            BadgeContent(text = text)
        }
    }
}
