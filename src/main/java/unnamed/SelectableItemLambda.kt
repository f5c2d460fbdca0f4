/*
 * Composes one item of an animated selection. It derives a start and a target value of 0 or 1 from
 * whether the transition's current and target states equal selectedValue, animates between them
 * under the transition, and hands the animation to a remembered graphics-layer block. It then
 * emits a box layout node carrying that layer and calls content inside it, so the item's own nodes
 * become children of the box.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Draws [content] for [selectedValue] inside a box whose graphics layer follows an animated fraction:
 * 1 while [state] is at [selectedValue], 0 otherwise.
 */
internal class SelectableItemLambda(
    @JvmField val state: ComposeState<Any?>,
    @JvmField val fraction: MotionSpec<Float>,
    @JvmField val selectedValue: Any?,
    @JvmField val content: (Any?, NodeComposer, Int) -> Unit
) : Lambda<Unit>(2), (NodeComposer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: NodeComposer, changedFlags: Int) {
        // The 3 bits equal to 2 mean nothing changed since the last call; only then, and only
        // while the composer is skipping, is the body skipped.
        if ((changedFlags and 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val specProvider = SpecProviderLambda(fraction)
            val converter = Converters.FLOAT
            val transition = state
            val currentState = transition.transitionState.currentState.value
            composer.startReplaceGroup(-438678252)
            // Example: while the transition sits on another value and targets selectedValue, the
            // start is 0 and the target 1, so the animation runs toward 1; when selectedValue is
            // neither current nor target, both are 0.
            val selectableFraction = if (currentState == selectedValue) {
                1f
            } else {
                0f
            }
            composer.endReplaceGroup()

            val targetState = transition.targetState.value
            composer.startReplaceGroup(-438678252)
            val targetFraction = if (targetState == selectedValue) {
                1f
            } else {
                0f
            }
            composer.endReplaceGroup()

            val animation = TransitionAnimations.createAnimation(
                transition,
                selectableFraction,
                targetFraction,
                specProvider.invoke(transition.segment(), composer, 0) as MotionSpec<Float>,
                converter,
                composer,
                0
            )

            val modifierCompanion = androidx.compose.ui.Modifier
            // The layer block is rebuilt only when the animation object changes or nothing is
            // remembered yet; otherwise the same block is reused across recompositions.
            val animationChanged = composer.changed(animation)
            var layerBlock = composer.rememberedValue()
            if (animationChanged || layerBlock === NodeComposer.Markers.EMPTY) {
                layerBlock = FractionLayerLambda(animation)
                composer.updateRememberedValue(layerBlock)
            }
            val layerModifier =
                modifierCompanion.graphicsLayer(layerBlock as Function1<Any?, Unit>)

            // Emits a box node holding the content.
            val measurePolicy = BoxPolicies.policyFor(Alignments.Defaults.TOP_START, false)
            val keyHash = composer.compositeKeyHash()
            val localMap = composer.localMap()
            val materialized = composer.materialize(layerModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Emitting this node needs a NodeApplier; any other applier is reported through
            // ComposeErrors before the node is started.
            if (composer.applier() !is NodeApplier) {
                ComposeErrors.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written when the node is created and afterwards only when the
            // remembered hash differs.
            if (composer.inserting() || composer.rememberedValue() != keyHash) {
                KeyHashSetter.apply(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            content(selectedValue, composer, 0)
            composer.endNode()
        }
    }
}
