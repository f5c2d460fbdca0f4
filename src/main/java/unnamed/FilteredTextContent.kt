/*
 * Composable content for an animated-visibility scope that shows how many characters of the
 * entered text are allowed, against maxLength. It trims the text, keeps only the characters in
 * allowedChars, and formats that count with the limit into a string resource. The text is drawn
 * full width with horizontal and bottom padding, in the theme's titleLarge style and a color taken
 * from the color scheme. It is also registered with a bring-into-view requester.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedVisibilityScope as AnimatedScope
import androidx.compose.foundation.relocation.BringIntoViewRequester as ScrollIntoViewRequester
import androidx.compose.material3.ColorScheme as ColorPalette
import unnamed.ColorRoles as CompactTextEntry
import unnamed.LocalTypography.typographyLocalKey as LocalScreenSize
import unnamed.StringResources as FunctionReference2

class FilteredTextContent(
    @JvmField val textState: TextFieldState2,
    @JvmField val maxLength: Int,
    @JvmField val bringIntoViewRequester: ScrollIntoViewRequester,
    @JvmField val allowedChars: CharRange
) : Function3<AnimatedScope, ComposeContext, Int, Unit> {
    override fun invoke(scope: AnimatedScope, composer: ComposeContext, changed: Int) {
        // Counts only the characters of the trimmed input that lie in the allowed range.
        val filteredText = textState.text.value.trim().filter { it in allowedChars }
        // The resource gets the filtered count and the limit; for example, input "  ab1 " with
        // range 'a'..'z' trims to "ab1" and filters to "ab", so 2 and maxLength are passed.
        val text = FunctionReference2.formattedString(
            R.string.to_send_string_char_char, arrayOf(filteredText.length, maxLength), composer
        )
        // The requester comes before the padding, so the region brought into view includes the
        // padded area around the text.
        val modifier = Modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .fillMaxWidth(1.0f)
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp)
        // Typography and colors are read from composition locals, so the counter follows whatever
        // theme is provided above it.
        val style = (composer.consume(LocalScreenSize) as TypographySet).titleLarge
        TextComposable(
            text, modifier, CompactTextEntry.textColor(composer.consume(LocalAppColors) as ColorPalette).value.toLong(),
            0L, null, null, null, 0L, null, TextAlignment(6), 0L, 0, false, 0, 0, null,
            style, composer, 0, 0, 65016
        )
    }
}
