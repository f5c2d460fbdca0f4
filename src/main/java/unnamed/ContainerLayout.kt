/*
 * Emits one layout node measured with a box policy, whose modifier carries a block built from the
 * title and whose children come from the given content. renderContainer folds the title and
 * content change checks into dirty bits and skips when both are unchanged. Otherwise it reuses or
 * creates the node and sets its policy, locals, key hash and modifier before emitting content.
 * Finally it registers a restart block that replays the call with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.materialize

object ContainerLayout {
    @JvmStatic
    fun renderContainer(
        title: String?,
        content: ContainerContent,
        composer: ComposerHost,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(1474262507)
        // Title change state sits in bits 1–3 (4 changed, 2 same) and content in bits 4–6 (32
        // changed, 16 same), unless the caller already supplied them.
        var dirty = if ((changed and 6) == 0) (if (restartComposer.changed(title)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(content)) 32 else 16)
        }
        // Both unchanged gives 2|16 = 18 and may skip, while a changed title gives 4|16 = 20,
        // which masks to 16 and recomposes.
        if ((dirty and 0x13) == 18 && restartComposer.skipping()) {
            restartComposer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier

            // Remembered block is rebuilt only when the title changes
            restartComposer.startReplaceGroup(30801241)
            val titleChanged = (dirty and 0xe) == 4
            var block = restartComposer.rememberedValue()
            if (titleChanged || block === ComposerHost.Defaults.EMPTY) {
                block = TitleAction(title, 0)
                restartComposer.updateRememberedValue(block)
            }
            restartComposer.endGroup(false)
            val container = ModifierBlocks.apply(modifier, block as Function1<*, *>)

            val measurePolicy = BoxPolicies.measurePolicy(Alignments.Defaults.DEFAULT, false)
            val keyHash = restartComposer.compoundKeyHash
            val localMap = restartComposer.currentLocalMap()
            val materialized = restartComposer.materialize(container)
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            restartComposer.startNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(factory)
            } else {
                restartComposer.useNode()
            }
            NodeUpdater.set(restartComposer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(restartComposer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on first insertion or when the remembered value no
            // longer equals the current hash.
            if (restartComposer.inserting || restartComposer.rememberedValue() != keyHash) {
                CompositeKeys.apply(keyHash, restartComposer, keyHash, setKeyHash)
            }
            NodeUpdater.set(restartComposer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            // Shifting moves the content's change bits down to bits 1–3, so dirty 32 becomes (32
            // shr 3) and 0xe = 4.
            ContentEmitter.emit((dirty shr 3) and 0xe, content, restartComposer, true)
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ContainerRestart(title, changed, 0, content)
        }
    }
}
