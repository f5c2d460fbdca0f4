/*
 * Builds one chip per choice of a multiple-choice state, each with the default shape, a
 * highlight-tinted colour set and a border, plus a click handler remembered per chip and rebuilt
 * when the state, the choice, the dismiss callback or the fragment changes. The label comes from a
 * remembered composable lambda built around the choice.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.ComposableBottomSheetFragment

/**
 * Flow row content that shows one chip for each choice of [items].
 */
internal class FlowRowItemContent(
    @JvmField val items: MultipleChoiceChipState,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val fragment: ComposableBottomSheetFragment
) : (FlowScope, NodeComposer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: FlowScope, composer: NodeComposer, changedFlags: Int) {
        // The 0x11 bits equal to 16 mean no argument changed; only then, and only while the
        // composer allows skipping, is the whole chip loop skipped and the earlier chips kept.
        if ((changedFlags and 0x11) == 16 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val state = items
            for (choice in state.choices) {
                val shape = ShapeTokens.DEFAULT
                val chipHeight = ChipDimensions.HEIGHT
                var accentColor = BrandColors.HIGHLIGHT
                val unspecified = ColorValues.UNSPECIFIED
                // The default chip colours of the current color scheme are copied with only the
                // second slot set to the highlight colour; every other slot is unspecified.
                val colors = Chips.defaultColors(composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME) as ColorPalette)
                    .copy(
                        unspecified,
                        accentColor,
                        unspecified,
                        unspecified,
                        unspecified,
                        unspecified,
                        unspecified,
                        unspecified
                    )
                if ((0xc and 2) != 0) {
                    accentColor = ColorSchemes.colorFor(ChipTokens.CONTAINER, composer)
                }
                val outlineColor = ColorSchemes.colorFor(ChipTokens.OUTLINE, composer)
                ColorValues.withAlpha(ChipTokens.OUTLINE_ALPHA, outlineColor)
                val border = Borders.stroke(ChipTokens.BORDER_WIDTH, accentColor)

                composer.startReplaceGroup(2056574909)
                // The non-short-circuit or runs every changed check, so the composer reads the
                // same slots in the same order on each recomposition.
                val invalid = composer.changedInstance(state) or
                    composer.changed(choice) or
                    composer.changed(onDismiss) or
                    composer.changedInstance(fragment)
                var onClick = composer.rememberedValue()
                // EMPTY marks a slot with nothing remembered yet, so the first composition always
                // builds the handler.
                if (invalid || onClick === NodeComposer.Markers.EMPTY) {
                    onClick = ChipClickLambda(state, choice, onDismiss, fragment)
                    composer.updateRememberedValue(onClick)
                }
                val onClickBlock = onClick as () -> Unit
                composer.endReplaceGroup()

                Chips.chip(
                    onClickBlock,
                    ComposableLambdas.remember(-2088240621, ChipLabelLambda(choice), composer),
                    null,
                    false,
                    null,
                    shape,
                    colors,
                    null,
                    border,
                    null,
                    composer,
                    48
                )
            }
        }
    }
}
