package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The partner design system's text styles under the names the dialog texts (DialogContent2) and the expandable
 * text's toggle (ExpandableSections) read them by, taken from the theme's Material 3 type scale.
 */
object PartnerTypography {
    val textStyles: TextStyles
        @Composable @ReadOnlyComposable get() = TextStyles(MaterialTheme.typography)

    /** The styles of one type scale: headings in medium weight, paragraphs in regular weight. */
    class TextStyles internal constructor(private val typography: Typography) {
        /** Heading 3: the title large style, medium weight. */
        val heading3Medium: TextStyle get() = typography.titleLarge.copy(fontWeight = FontWeight.Medium)

        /** Heading 4: the title medium style, medium weight. */
        val heading4Medium: TextStyle get() = typography.titleMedium.copy(fontWeight = FontWeight.Medium)

        /** A paragraph: the body medium style, regular weight. */
        val paragraphRegular: TextStyle get() = typography.bodyMedium.copy(fontWeight = FontWeight.Normal)
    }
}
