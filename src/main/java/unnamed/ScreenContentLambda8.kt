/*
 * Stores every argument of a ScreenContent call, and invoking it with a composer calls
 * ScreenContent again with those same stored values.
 */
package unnamed

import androidx.compose.ui.Modifier

class ScreenContentLambda8(
    val modifier: Modifier,
    val text: StyledText,
    val onTextLayout: ((TextLayoutData) -> Unit)?,
    val softWrap: Boolean,
    val inlineContent: Map<String, InlineContent>?,
    val textStyle: TextStyleSpec,
    val maxLines: Int,
    val singleLine: Boolean,
    val minLines: Int,
    val overflow: Int,
    val fontFamilyResolver: FontFamilySpec.Resolver,
    val colorProvider: TextSelectionHandler?,
    val selectionColors: TextColorSource?,
    val onSubstitutionChange: ((androidx.compose.foundation.text.modifiers.b.a) -> Unit)?,
    val changed: Int,
    val changed1: Int,
) : Function2<ComposerHandle, Int, Unit> {
    override fun invoke(composer: ComposerHandle, flags: Int) {
        // Before normalizing, the first changed mask gets its lowest bit set: 0b100 becomes 0b101.
        // The second mask is normalized unchanged, and the flags parameter is not passed on.
        ScreenContent(
            modifier,
            text,
            onTextLayout,
            softWrap,
            inlineContent,
            textStyle,
            maxLines,
            singleLine,
            minLines,
            overflow,
            fontFamilyResolver,
            colorProvider,
            selectionColors,
            onSubstitutionChange,
            composer,
            normalizeChangedFlags(changed or 1),
            normalizeChangedFlags(changed1),
        )
    }
}
