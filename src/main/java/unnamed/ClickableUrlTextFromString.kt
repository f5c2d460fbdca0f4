package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.TextUnit

/**
 * This string as text whose web and e-mail addresses are links drawn in [style]; the rest of the
 * text is drawn in [color] at [fontSize]. A tap on a link hands its target and its text to [onClick].
 */
@Composable
fun String.clickableUrlTextFromString(
    style: SpanStyle,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    modifier: Modifier = Modifier,
    onClick: (url: String, linkText: String) -> Unit,
) = ClickableUrlText(
    text = this,
    modifier = modifier,
    color = color,
    linkStyle = style,
    onLinkClick = onClick,
    fontSize = fontSize,
)
