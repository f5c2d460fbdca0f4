/*
 * DropdownContentLambda composes a row node and, when expanded is true, a shadowed SpacerHost
 * rendering placed against it inside a constraint-reference scope. invoke takes two references
 * from the pool and lays the row out under the first with a remembered RowConstraintsBlock, then
 * runs content inside the row. After that, only when expanded, it constrains the rendering to the
 * second reference through a ConstraintsBlock built from the first. The scope's stateHash is read
 * before and after, so a change during the pass schedules onDismiss.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.materialize

public class DropdownContentLambda(
    public val expandedState: MutableValue<Unit>,
    public val layoutScope: ContentSlotPool,
    public val onDismiss: () -> Unit,
    public val expanded: Boolean,
    public val cornerRadius: Float,
    public val content: (RowContentScope, SlotComposer, Int) -> Unit,
) : (SlotComposer, Int) -> Unit {

    public override fun invoke(composer: SlotComposer, changed: Int) {
        // Bit 1 set with bit 0 clear means the caller reports no change, so the whole body is
        // skipped when the composer allows it.
        if ((changed and 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            expandedState.value = Unit
            val scope = layoutScope
            // This snapshot of stateHash is taken before the children compose and is compared with
            // the current value after all groups close.
            val stateSize1 = scope.stateHash
            val contentPool = ReferenceScopes.startReferences(scope, composer, -1674607057).`this$0`
            val anchorsBounds1 = contentPool.createReference()
            val anchorsBounds2 = contentPool.createReference()
            composer.startReplaceGroup(-1578037042)
            // The block is built only when the slot holds the empty marker; after that the stored
            // block is reused on every pass.
            var rowBlock = composer.rememberedValue()
            val empty = SlotComposer.Companion.empty
            if (rowBlock === empty) {
                rowBlock = RowConstraintsBlock(cornerRadius)
                composer.updateRememberedValue(rowBlock)
            }
            val colModifier = ConstrainedModifiers.constrain(composer, anchorsBounds1, rowBlock as Function1<*, *>)
            val rowPolicy = RowPolicies.create(Arrangement.start, Alignment.Companion.top, composer, 0)
            val keyHash = composer.compoundKeyHash()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = composer.materialize(colModifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Composing this node under any applier other than NodeApplier goes to
            // ComposeErrors.invalidApplier.
            if (composer.applier() !is NodeApplier) {
                ComposeErrors.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting() || composer.rememberedValue() != keyHash) {
                CompositeKeyHashes.write(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            // content runs inside the row node and receives the shared RowContentScope instance.
            content(RowContentScope.instance, composer, 6)
            composer.endNode()
            // This group opens whether or not expanded is true, which keeps the slot layout the
            // same in both states; the inner group holds the indicator.
            composer.startReplaceGroup(-1578025635)
            if (expanded) {
                composer.startReplaceGroup(-1578022102)
                val referenceChanged = composer.changed(anchorsBounds1)
                var indicatorBlock = composer.rememberedValue()
                // The block is rebuilt whenever anchorsBounds1 differs from the previous pass, so
                // the indicator's constraints always refer to the current reference.
                if (referenceChanged || indicatorBlock === empty) {
                    indicatorBlock = ConstraintsBlock(anchorsBounds1)
                    composer.updateRememberedValue(indicatorBlock)
                }
                val shadowModifier = ConstrainedModifiers.constrain(composer, anchorsBounds2, indicatorBlock as Function1<*, *>)
                val schemeLocal = ColorKeys.colorScheme
                val surfaceState = (composer.consume(schemeLocal) as ColorScheme).accentColor
                // The color scheme is consumed here, but the shadow always uses the fixed
                // CraftsmenColors.colorShadow.
                val shadowColor = (composer.consume(schemeLocal) as ColorScheme).let { CraftsmenColors.colorShadow }
                SpacerHost.render(cornerRadius, 4f, 432, 0, surfaceState, shadowColor, composer, shadowModifier)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            // Run the dismiss callback once the scope's state changed during this pass
            if (scope.stateHash != stateSize1) {
                val effectKey = EffectKeys.sideEffect
                // onDismiss is recorded rather than called directly, so it runs after the
                // composition is applied.
                composer.recordSideEffect(onDismiss)
            }
        }
    }
}
