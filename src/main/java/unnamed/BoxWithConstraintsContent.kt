/*
 * Lays out a full-width column inside a constraints scope: `p1` is taken as the `Dimensions` scope
 * and `p3` as the change bits. Unless the group can be skipped, it builds a column measure policy,
 * emits or reuses a UI layout node and sets the node's measure policy, composition locals, key
 * hash and modifier on it. Inside that node it draws the header from `layoutState` and `expanded`,
 * then the body using the scope's `alpha`. `startReusableNode` and `endNode` must bracket the
 * node's setters and children.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth

internal class BoxWithConstraintsContent(
    @JvmField val layoutState: PriceInputState3,
    @JvmField val expanded: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val scope = p1 as Dimensions
        val composer = p2 as ComposerHandle
        val changed = (p3 as Number).toInt()
        // If bits 1–2 of `changed` are not yet known, `scope` is compared: 4 marks it changed and
        // 2 marks it the same.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // For example, `changed` = 16 with an unchanged scope gives dirty = 18, and 18 and 0x13 =
        // 18, so a skipping composer skips the whole body.
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Column filling the available width, emitted as a layout node
            val fillWidth = Modifier.fillMaxWidth(1.0f)
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                VerticalArrangements.top,
                Alignments.Companion.start,
                composer,
                0
            )
            val keyHash = composer.currentCompositeKeyHash()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = composer.materialize(fillWidth)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            // The layout node can only be emitted into a UI tree, so any other applier is
            // reported.
            if (composer.applier() !is UiApplier) {
                ComposeErrors.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting. Otherwise the existing node is reused.
            if (composer.isInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids redundant updates.
            if (composer.isInserting() || composer.rememberedValue() != keyHash) {
                CompositeKeyHelper.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            LayoutHelper.renderHeader(layoutState, expanded, composer, 0)
            // The body receives the scope's `alpha` value rather than the whole scope.
            LayoutHelper.renderBody(layoutState, scope.alpha, composer, 0)
            composer.endNode()
        }
        return Unit
    }
}
