package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Immutable input for text layout calculation.
 *
 * @property text The text to be laid out.
 * @property style The default [TextStyle] to be applied to the entire string.
 * @property placeholders list of placeholders to be applied on [text].
 * @property maxLines The maximum number of lines.
 * @property softWrap Whether the text should wrap at soft line breaks.
 * @property overflow How visual overflow should be handled.
 * @property density Density of the device.
 * @property layoutDirection The layout, either LTR or RTL.
 * @property fontFamilyResolver Used to resolve FontFamily by the text layout.
 * @property constraints How to constrain the text.
 */
data class TextLayoutInput constructor(
    val text: AnnotatedString,
    val style: TextStyle,
    val placeholders: List<AnnotatedString.Range<Placeholder>>,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: TextOverflow,
    val density: Density,
    val layoutDirection: LayoutDirection,
    val fontFamilyResolver: FontFamily.Resolver,
    val constraints: Constraints
)
