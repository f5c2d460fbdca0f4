package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

class CardContentLambda(
    val content: ComposableLambda
) : Function3<CardScope, Composer, Int, Unit> {

    override fun invoke(
        scope: CardScope, composer: Composer, changed: Int
    ) {
        // Reuses the previous output when the change flags report nothing new and the composer
        // allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Full-width column, laid out top to bottom and start-aligned
            val modifier = Modifier.fillMaxWidth(1.0f)
            val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.currentCompositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // A layout node can only be emitted where the composer's applier is the expected
            // Applier; any other applier fails here.
            if (composer.applier !is Applier) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on first insertion or when it differs from the remembered
            // value, so unchanged nodes skip this update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeyHashUpdate.apply(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
            // Content composes before endNode, so its children attach inside this column.
            content.invoke(composer, 0)
            composer.endNode()
        }
    }
}
