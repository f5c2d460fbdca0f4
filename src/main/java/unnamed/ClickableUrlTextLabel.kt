package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * A centred label of [ClickableUrlText] (NavigationButton's work-area tooltip): the coloured text in
 * the given style, colour and alignment; the rest of ClickableUrlText's parameters keep their defaults.
 */
@Composable
fun ClickableUrlTextLabel(
    text: AnnotatedString,
    style: TextStyle,
    color: Color,
    textAlign: TextAlign,
    modifier: Modifier = Modifier,
) = ClickableUrlText(
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    style = style,
)
