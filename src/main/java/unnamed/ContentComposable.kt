@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize

class ContentComposable(val content: QuoteType) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        val c = composer
        // The body runs unless the low two bits of flags are 2 and c.skipping is true; in that case
        // only c.skipToGroupEnd() is called.
        if ((flags and 3) != 2 || !c.skipping) {
            // Full-size box node emitted inline, holding the aligned label text.
            val modifier = androidx.compose.ui.Modifier
            val fillElement = androidx.compose.ui.Modifier.fillMaxSize()
            val measurePolicy = boxMeasurePolicy(Alignments.topStart, false)
            val keyHash = c.compoundKeyHash
            val localMap = c.currentCompositionLocalMap
            val materializedModifier = c.materialize(fillElement)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            // invalidApplier is reached when the applier is not a NodeApplier, before any node is
            // emitted.
            if (c.applier !is NodeApplier) {
                invalidApplier()
            }
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            updateNode(c, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            updateNode(c, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written when c.inserting is true or the stored hash differs, so an
            // unchanged hash is not rewritten.
            if (c.inserting || c.rememberedValue() != keyHash) {
                setCompositeKeyHash(keyHash, c, keyHash, setKeyHash)
            }
            updateNode(c, materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            val alignedModifier = androidx.compose.foundation.layout.b.a_4.b(modifier, Alignments.center)
            // The label is centred within the full-size box, with colour and style read from the
            // current composition locals.
            TextLabel(
                content.text, alignedModifier, textColor(c.consume(LocalAppColors) as AppColors), 0L, null, null, null,
                0L, null, null, 0L, 2, false, 0, 0, null, (c.consume(LocalAppTypography) as AppTypography).body, c, 0, 48,
                63480
            )
            c.endNode()
        } else {
            c.skipToGroupEnd()
        }
    }
}
