/*
 * Shows one line of text built from a string resource whose format arguments are the character
 * count from `context.countCharsInRange(TextRanges.countedChars)` and the number 100. The text
 * uses the theme's titleLarge style and a colour from `ColorRoles.textColor` applied to the
 * current colour scheme. Its modifier registers `animator` as the bring-into-view requester, fills
 * the width and is then passed through two padding wrappers.
 */
package unnamed

import androidx.compose.ui.Modifier
// bringIntoViewRequester's requester, and the colour scheme the text colour is read from (the
// tree's ColorPalette object is an easing table).
import androidx.compose.foundation.relocation.BringIntoViewRequester as BringIntoViewHandle
import androidx.compose.material3.ColorScheme as ColorPalette
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.layout.fillMaxWidth

class AnimatedVisibilityContent(
    @JvmField val context: CharCountState,
    @JvmField val animator: BringIntoViewHandle,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as ComposerHandle
        // Argument order matters to the format string: the counted characters come first and 100
        // second.
        val args = arrayOf<Any>(context.countCharsInRange(TextRanges.countedChars), 100)
        composer.startReplaceGroup(1610009550)
        val text = getFormattedString(R.string.profileCompletenessItemDescriptionRealize, args, composer)
        composer.endReplaceGroup()
        // Attaching `animator` here lets a holder of that requester scroll this text into view.
        val fillWidth = Modifier.bringIntoViewRequester(animator).fillMaxWidth(
            1.0f,
        )
        // The same 8f value is handed to both wrappers below, once as their second argument and
        // once as their fifth.
        val padding = 8f
        val modifier = androidx.compose.foundation.layout.e.j(
            androidx.compose.foundation.layout.e.h(fillWidth, padding, 0.0f, 2),
            0.0f,
            0.0f,
            0.0f,
            padding,
            7,
        )
        // Typography and colour scheme are both read from composition locals on every run, so
        // theme changes reach the text.
        val style = (composer.consume(ThemeKeys.typographyLocalKey) as TypographySet).titleLarge
        TextComposables.text(
            text,
            modifier,
            ColorRoles.textColor(composer.consume(ColorKeys.colorSchemeLocalKey) as ColorPalette),
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlignment(6),
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            0,
            0,
            65016,
        )
        return Unit
    }
}
