/*
 * Emits one tag chip for each item in the service tags and picks the chip's colour pair from
 * isEmptyState. In the empty state a chip gets the sky colour plus the theme's emphasis colour;
 * otherwise both colours are the theme's neutral colour. Each branch is wrapped in its own
 * replaceable group with a separate key.
 */
package unnamed

internal class FlowChipsLambda(
    val state: ServiceTags
) : Function3<MutableStateProvider, Composer, Int, Unit> {
    override fun invoke(scope: MutableStateProvider, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // An empty item list emits nothing. The colour branch is evaluated again for every
            // tag.
            state.items.forEach { tag ->
                val colors: Pair<ColorHolder, ColorHolder> = if (state.isEmptyState) {
                    composer.startReplaceableGroup(
                        -802055200)
                    val pair = ColorHolder(
                        CraftsmenColors.colorSky) to ColorHolder(
                        (composer.consume(LocalTheme.title) as ThemeColors).emphasisColor)
                    composer.endReplaceableGroup()
                    pair
                } else {
                    composer.startReplaceableGroup(
                        -801946483)
                    val pair = ColorHolder(
                        (composer.consume(LocalTheme.title) as ThemeColors).neutralColor) to ColorHolder(
                        (composer.consume(LocalTheme.title) as ThemeColors).neutralColor)
                    composer.endReplaceableGroup()
                    pair
                }
                TagChips.tagChip(null, tag, colors, composer, 0)
            }
        }
    }
}
