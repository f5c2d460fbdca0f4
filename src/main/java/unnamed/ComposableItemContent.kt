/*
 * Renders one item's content as a composable lambda that takes an item scope, a composer and
 * change bits. It first uses the change bits to decide whether it may skip. Otherwise it reads the
 * state holder and emits one of three things inside its own replace group: the profile switcher,
 * with onTextChanged passed through, a shimmer placeholder, or nothing. Both visible branches
 * build their modifier chains from the same 16 and 36 values.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth

class ComposableItemContent(
    @JvmField val stateHolder: ServiceListState,
    @JvmField val onTextChanged: Function1<String, Unit>
) : Function3<ItemScope, ComposerHost, Int, Unit> {

    override fun invoke(scope: ItemScope, composer: ComposerHost, changed: Int) {
        // Skip when nothing relevant changed since the last composition
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // Skipping needs 0x12 under mask 0x13. For example, changed 0x10 with an unchanged scope
        // gives dirty 0x12 = 18 and may skip, while changed 0 gives dirty 2 and recomposes.
        if ((dirty and 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val selectorState = stateHolder.profileSelectorState.value
            val modifier = androidx.compose.ui.Modifier
            // The profile switcher takes priority over the shimmer. Each branch has its own group key, so
            // switching branches replaces the content instead of reusing it.
            if (selectorState != null) {
                composer.startReplaceGroup(-1533641358)
                val padding = 16f
                ComposeSwitcher.render(
                    androidx.compose.foundation.layout.f.e(
                        androidx.compose.foundation.layout.e.j(
                            androidx.compose.foundation.layout.e.h(modifier, padding, 0.0f, 2),
                            0.0f, 0.0f, 0.0f, padding, 7
                        ),
                        36f
                    ),
                    selectorState,
                    onTextChanged,
                    composer,
                    6
                )
                composer.endReplaceGroup()
            } else if (stateHolder.showShimmer.value) {
                composer.startReplaceGroup(-1533265576)
                // Unlike the switcher, the shimmer's modifier starts from the scope-decorated
                // modifier at full width and is clipped to RoundedShapes.of(12).
                val shimmerModifier = ItemScopeModifiers.decorate(scope, modifier, 7).fillMaxWidth(
                    1.0f
                )
                val padding = 16f
                ShimmerKt2.Shimmer(
                    androidx.compose.foundation.layout.f.e(
                        ClipModifiers.clip(
                            androidx.compose.foundation.layout.e.j(
                                androidx.compose.foundation.layout.e.h(shimmerModifier, padding, 0.0f, 2),
                                0.0f, 0.0f, 0.0f, padding, 7
                            ),
                            RoundedShapes.of(12)
                        ),
                        36f
                    ),
                    composer,
                    0
                )
                composer.endReplaceGroup()
            } else {
                // This empty group keeps the group structure consistent when neither switcher nor
                // shimmer is shown.
                composer.startReplaceGroup(-1532881176)
                composer.endReplaceGroup()
            }
        }
    }
}
