package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/*
 * The texts of a bottom sheet (the quote template sheet, QuoteTemplatesContent's QuoteTemplateList):
 * its heading, the line under it, a full-width divider and the message shown when the sheet's list
 * is empty. The plain trailing values the callers pass keep the compiled forms: a packed colour (0 =
 * none given: the theme's text colour), a TextAlign value (0 = none given) and a line limit (0 = none).
 */

/** The sheet's heading, in the theme's titleLarge style. */
@Composable
fun SheetTitle(modifier: Modifier, text: String, color: Long, textAlign: Int, maxLines: Int) {
    Text(
        text = text,
        modifier = modifier,
        color = if (color == 0L) MaterialTheme.colorScheme.onSurface else Color(color.toULong()),
        textAlign = sheetTextAlign(textAlign),
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        style = MaterialTheme.typography.titleLarge,
    )
}

/** The line under the heading, in bodyMedium. */
@Composable
fun SheetSubtitle(modifier: Modifier, text: String) {
    Text(text = text, modifier = modifier, style = MaterialTheme.typography.bodyMedium)
}

/** The full-width divider under the sheet's heading. */
@Composable
fun SheetDivider() {
    HorizontalDivider()
}

/** The message in place of an empty list, in bodyMedium, aligned by [textAlign] (a TextAlign value). */
@Composable
fun SheetMessage(modifier: Modifier, text: String, textAlign: Int) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = sheetTextAlign(textAlign),
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** A TextAlign from its value (1 Left ... 6 End, the order of TextAlign.values()); 0 or unknown leaves it unset. */
private fun sheetTextAlign(value: Int): TextAlign? = TextAlign.values().getOrNull(value - 1)
