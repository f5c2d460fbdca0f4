/*
 * Composes the image, the dot and the badge inside the layout scope. It remembers one constraint
 * block per node and records onRetry when the scope's helpers change during the pass.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Content of a constraint-based layout: a bordered image, a dot shown while the badge is hidden,
 * and an animated badge, all constrained relative to the image.
 */
class SectionContentLambda2(
    val state: MutableValue<Unit>,
    val scope: ContentSlotPool,
    val onRetry: () -> Unit,
    val model: ViewModelHolder2
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer may skip, the whole body is
        // skipped and no state is written.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            state.value = Unit
            // This value is saved so it can be compared after composing, to see whether the layout
            // helpers were changed during this pass.
            val previousHelpersHashCode = scope.helpersHashCode
            // Opens the content group that is closed after the badge
            val (imageNode, badgeNode, dotNode) = createNodeRefs(scope, composer, 803520512)
            val imageModel = model.imageModel.value
            val sizedImage = androidx.compose.foundation.layout.f.l(Modifier, 28f)
            val shape = CornerShapes.rounded
            val imageModifier = drawBorder(
                clipToShape(sizedImage, shape),
                1f,
                (composer.consume(LocalAppColors) as AppColors).borderColor,
                shape
            )

            // ImageConstrainBlock takes no inputs, so it is stored on first composition and reused
            // from then on.
            composer.startReplaceGroup(-1498091712)
            var imageConstraints = composer.rememberedValue()
            if (imageConstraints === Composer.Empty) {
                imageConstraints = ImageConstrainBlock
                composer.updateRememberedValue(imageConstraints)
            }
            composer.endReplaceGroup()
            coil3.compose.f.a(
                imageModel,
                null,
                ContentSlotPool.withNodeModifier(imageModifier, imageNode, imageConstraints as (Any?) -> Unit),
                null,
                ImageScaling.crop,
                null,
                composer,
                1572912,
                1976
            )

            // A replace group wraps the conditional dot, so the group structure stays the same
            // whether the dot is emitted or not.
            composer.startReplaceGroup(-1498089103)
            val expanded = model.isExpanded
            // The dot appears only while isExpanded is false, so it and the badge show opposite
            // states of the same flag.
            if (!(expanded.value as Boolean)) {
                val dotModifier = androidx.compose.foundation.layout.f.l(Modifier, 18f)
                composer.startReplaceGroup(-1498083792)
                val imageChanged = composer.changed(imageNode)
                var dotConstraints = composer.rememberedValue()
                // The dot's constraint block is rebuilt whenever imageNode changes, because it is
                // tied to that node. Otherwise the remembered block is reused.
                if (imageChanged || dotConstraints === Composer.Empty) {
                    dotConstraints = DotConstrainBlock(imageNode)
                    composer.updateRememberedValue(dotConstraints)
                }
                composer.endReplaceGroup()
                SpacerBox(
                    androidx.compose.foundation.a.b(
                        ContentSlotPool.withNodeModifier(dotModifier, dotNode, dotConstraints as (Any?) -> Unit),
                        Palette.highlight,
                        DotShapes.round
                    ),
                    composer,
                    0
                )
            }
            composer.endReplaceGroup()

            val offset = 18f
            // The offset of 18f is passed as both leading arguments.
            val badgeModifier = androidx.compose.foundation.layout.f.o(Modifier, offset, offset, 0f, 12)
            composer.startReplaceGroup(-1498071370)
            val imageChangedForBadge = composer.changed(imageNode)
            var badgeConstraints = composer.rememberedValue()
            // As with the dot, the badge block is keyed on imageNode and rebuilt when that node
            // changes.
            if (imageChangedForBadge || badgeConstraints === Composer.Empty) {
                badgeConstraints = BadgeConstrainBlock(imageNode)
                composer.updateRememberedValue(badgeConstraints)
            }
            composer.endReplaceGroup()
            val constrainedBadge =
                ContentSlotPool.withNodeModifier(badgeModifier, badgeNode, badgeConstraints as (Any?) -> Unit)
            androidx.compose.animation.a.f(
                expanded.value as Boolean,
                constrainedBadge,
                null,
                null,
                null,
                composableLambda(1438267739, BadgeContent(scope, badgeNode, imageNode, model), composer),
                composer,
                196608,
                28
            )
            composer.endReplaceGroup()

            // If the helpers hash differs from the one saved at the start, onRetry is recorded as
            // a side effect. It runs after the composition is applied, not during it.
            if (scope.helpersHashCode != previousHelpersHashCode) {
                composer.recordSideEffect(onRetry)
            }
        }
    }
}
