/*
 * Emits one layout node around card content. A measure policy with top arrangement and start
 * alignment is built, and a reusable node is started and either created or reused. Its measure
 * policy, composition locals, key hash and modifier are set through the updater. The content
 * lambda then emits its children before endNode closes the node.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize

class CardContentLambda2(
    val content: ComposableLambda
) : Function3<CardScope, Composer, Int, Unit> {
    override fun invoke(receiver: CardScope, composerParam: Composer, changed: Int) {
        val composer: Composer = composerParam
        // When the change flags report nothing changed and the composer is skipping, the whole
        // group is reused as it is.
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipCurrentGroup()
        } else {
            val companion = androidx.compose.ui.Modifier
            val measurePolicy: MeasurePolicy = BoxLayout.createMeasurePolicy(
                Arrangement.top,
                Alignment2.defaults.start,
                composer,
                0
            )
            val keyHash = composer.getCurrentGroupKey()
            val localMap: CompositionLocalMap = composer.getCompositionLocalScope()
            val materializedModifier = composer.materialize(companion)
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Any providers value other than ApplierNode reports invalidApplier and throws, so no
            // node is started.
            if (composer.getProviders() !is ApplierNode) {
                ComposeError.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node comes from the factory only while inserting; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNodeWith(factory)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            ComposerUpdater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val keyHashSetter = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on first insertion or when the remembered value differs
            // from it.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelper.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter)
            }
            ComposerUpdater.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            val modifier = Modifier3.instance
            this.content.invoke(modifier, composer, 6)
            composer.endNode()
        }
    }
}
