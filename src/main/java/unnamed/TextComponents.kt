/*
 * Composable wrappers around Material3 Text that take their default color from the onSurface entry
 * of the local color scheme and their style from LocalTypography. Defaults are read from
 * composition locals at each call, so they follow the surrounding theme.
 */
package unnamed

import androidx.compose.material3.Text
import unnamed.ColorKeys.colorsLocalKey
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/**
 * Small body text that wraps over any number of lines by default and clips on overflow, with the
 * font style adjustable.
 */
@Composable
fun LabelText(
    fontStyle: FontStyle = FontStyle.Normal,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    color: Color = colorsLocalKey.current.onSurface,
    modifier: Modifier = Modifier,
    text: String
) = Text(
    text = text,
    color = color,
    maxLines = maxLines,
    overflow = overflow,
    modifier = modifier,
    fontStyle = fontStyle,
    style = LocalTypography.current.bodySmall
)


/**
 * Large headline text shown on one clipped line by default. The explicit bold weight overrides
 * whatever weight the headlineLarge style sets.
 */
@Composable
fun CaptionText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorsLocalKey.current.onSurface,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip
) = Text(
    text = text,
    color = color,
    maxLines = maxLines,
    overflow = overflow,
    modifier = modifier,
    fontWeight = FontWeight.Bold,
    style = LocalTypography.current.headlineLarge
)
