/*
 * Composes one segmented button per enum entry, checking the button whose entry equals the
 * selection state and selecting that entry on click. Each shape comes from the entry's position
 * and the theme's large shape, each width from the max intrinsic width, and the colors from the
 * scheme's primary, surface and outline over the segmented defaults. The whole row is skipped when
 * rowScope is unchanged and the composer can skip.
 */
package unnamed

import androidx.compose.material3.Shapes
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

import kotlin.enums.EnumEntries
import androidx.compose.foundation.layout.width

class SegmentedChoiceRowLambda(
    val entries: EnumEntries<StateHolder>,
    val selection: MutableState5
) : (SegmentedRowScope, Composer, Int) -> Unit {
    override fun invoke(
        rowScope: SegmentedRowScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        var `$dirty` = `$changed`
        // A result of 4 marks rowScope as changed and 2 as unchanged; bits that the caller already
        // set are kept.
        if ((`$changed` and 6) == 0) {
            `$dirty` =
                `$changed` or (if (`$composer`.changed(rowScope)) 4 else 2)
        }
        // Skips only when bits 2 and 16 are set and bit 1 is clear, so a changed rowScope (4)
        // always recomposes.
        if ((`$dirty` and 0b10011) == 0b10010 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            for (tab in entries) {
                val isChecked = selection.value == tab
                `$composer`.startReplaceGroup(-941306299)
                // The click lambda is remembered per entry and rebuilt only when the selection or
                // the entry changed or nothing is stored yet, so recomposition reuses one
                // instance.
                val invalid = `$composer`.changed(selection) or `$composer`.changed(tab)
                var onClick = `$composer`.rememberedValue()
                if (invalid || onClick === Composer.Companion.Empty) {
                    onClick = SelectEntryLambda(selection, tab)
                    `$composer`.updateRememberedValue(onClick)
                }
                `$composer`.endReplaceGroup()
                // The shape depends on the entry's index and the total count; for example, the
                // middle of three entries passes 1 and 3.
                val shape = SegmentedDefaults.itemShape(
                    entries.indexOf(tab),
                    entries.size,
                    (`$composer`.consume(LocalShapeScheme) as Shapes).large,
                    `$composer`,
                    0
                )
                val modifier = androidx.compose.ui.Modifier.width(IntrinsicSizeMode.Max)
                `$composer`.startReplaceGroup(-640551363)
                val primary = (`$composer`.consume(LocalColorScheme) as ColorScheme).primary
                val firstSurface = SchemeColors.surfaceOf(`$composer`.consume(LocalColorScheme) as ColorScheme)
                val secondSurface = SchemeColors.surfaceOf(`$composer`.consume(LocalColorScheme) as ColorScheme)
                val outline = OutlineColors.outlineOf(`$composer`.consume(LocalColorScheme) as ColorScheme)
                val unspecified = Color.Unspecified
                // Colors are passed by position: primary, first surface, unspecified, second
                // surface, outline, then unspecified for the last seven slots.
                val colors = SegmentedDefaults.defaultColors(`$composer`.consume(LocalColorScheme) as ColorScheme).copy(
                    primary,
                    firstSurface,
                    unspecified,
                    secondSurface,
                    outline,
                    unspecified,
                    unspecified,
                    unspecified,
                    unspecified,
                    unspecified,
                    unspecified,
                    unspecified
                )
                `$composer`.endReplaceGroup()
                // The remembered click value is cast back to a function type, and the label is a
                // remembered EntryLabelLambda for the entry; only the rowScope bits of $dirty
                // (mask 0xe) are passed on.
                @Suppress("UNCHECKED_CAST")
                SegmentedButtons.segmentedButton(
                    rowScope,
                    isChecked,
                    onClick as () -> Unit,
                    shape,
                    modifier,
                    false,
                    colors,
                    null,
                    null,
                    SegmentedButtonIcons.defaultIcon,
                    ComposableLambdas.rememberLambda(-707233403, EntryLabelLambda(tab), `$composer`),
                    `$composer`,
                    (`$dirty` and 0xe) or 0x30006000,
                    6,
                    208
                )
            }
        }
    }
}
