/*
 * Emits a column layout node with top arrangement and start alignment, holding the header for
 * content and then its archive status section. invoke either skips the group or builds the node in
 * a fixed order. First the measure policy and modifier are prepared, then the node is started and
 * created or reused. Its measure policy, composition locals, key hash and modifier are set, then
 * the two children are emitted and the node is ended.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

internal class ContentLambda16(val content: ChatListViewModel) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed are 2 and the composer allows skipping. For
        // example, changed 6 gives 6 and 3 = 2 and can skip, while changed 1 always runs the body.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column with top arrangement and start alignment
            val modifier = Modifier
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Anything emitted between here and endNode becomes a child of this node, so both
            // sections must stay inside that span.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only when inserting or when it differs from the remembered
            // one.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val content = this.content
            PullRefreshContent2.showHeader(content, composer, 0)
            ArchiveStatusSection.ArchiveStatus(content.archiveConfigurationState, composer, 0)
            composer.endNode()
        }
    }
}
