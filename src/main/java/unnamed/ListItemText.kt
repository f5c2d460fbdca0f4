package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** One list entry's text (DropdownUi's TextItem): Material 3's Text with the entry's line settings. */
@Composable
fun ListItemText(
    modifier: Modifier,
    text: String,
    textAlign: TextAlign,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    style: TextStyle,
) = Text(
    text = text,
    modifier = modifier,
    textAlign = textAlign,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    style = style,
)
