/*
 * Composable body for a card scope that emits one Column layout node with top arrangement, start
 * alignment and an empty modifier, then runs content inside it with the column scope. The node is
 * opened with startReusableNode, created when the composer is inserting or reused otherwise, and
 * its measure policy, composition locals, key hash and modifier are written before content runs,
 * so the children attach under this node; endNode must follow the content call to close it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import unnamed.ColumnScope2.instance as ColumnScopeInstance
import androidx.compose.ui.materialize

class CardContentLambda3(
    val content: ComposableLambda
) : Function3<CardScope, Composer, Int, Unit> {

    override fun invoke(scope: CardScope, composer: Composer, changed: Int) {
        // Skips when, of the two bits in 0x11, only 0x10 is set and the composer allows skipping:
        // changed 16 skips, while 17 or 0 always recompose.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column layout node with default arrangement and alignment, emitted inline.
            val modifier = androidx.compose.ui.Modifier
            val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.currentCompositeKeyHash()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                ApplierErrors.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insert, or when the remembered value differs from the
            // current hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            content.invoke(ColumnScopeInstance, composer, 6)
            composer.endNode()
        }
    }
}
