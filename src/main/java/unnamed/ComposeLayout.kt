/*
 * Emits a layout node into the composition, creating it on first insertion and reusing it
 * afterwards. The caller's change bits are merged with equality checks on each parameter into a
 * dirty mask. If all three parameters are unchanged and the composer may skip, the body is
 * skipped. Otherwise the node receives, in order, its measure policy, its composition locals, a
 * one-time initializer, the materialized modifier and the key hash, and then the content slot is
 * rendered. The restart scope keeps the arguments so this group can be recomposed on its own.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/**
 * Emits a reusable layout node that holds [content] and is measured by [measurePolicy].
 *
 * @param modifier the modifier to apply to this layout node.
 * @param content the slot that holds the composables to be measured.
 * @param measurePolicy the [MeasurePolicy] that handles measurement of this node.
 */
@Deprecated(
    message = """This API is unsafe for UI performance at scale - using it incorrectly will lead to exponential performance issues. This API should be avoided whenever possible.""",
)
fun ComposeLayout(
    modifier: Modifier,
    content: ComposableContent,
    measurePolicy: MeasurePolicy,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(1949933075)
    // Each parameter owns a three-bit slot in changed; when the caller left the modifier slot
    // unknown, 4 marks it changed and 2 unchanged.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(content)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changed(measurePolicy)) 256 else 128)
    }
    // 0x93 keeps the unchanged bits 2, 16 and 128 plus bit 0, so only 2|16|128 = 146 allows
    // skipping.
    if ((dirty and 0x93) == 146 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        val compositeKeyHash = restartComposer.compoundKeyHash
        val materialized = restartComposer.materialize(modifier)
        val localMap = restartComposer.currentCompositionLocalMap()
        val factory = androidx.compose.ui.node.LayoutNode.W
        // Moves the content slot up three bits, e.g. dirty 16 becomes 128 (0x86 with the or); shr
        // 6 and 0xe at the render call turns it back into 2.
        val nodeChanged = (dirty shl 3) and 0x380 or 6
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        NodeUpdater.set(restartComposer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(restartComposer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        // the node is initialized only once, when it is first inserted
        if (restartComposer.inserting) {
            restartComposer.apply(Unit, InitBlock(NodeInitializer.instance))
        }
        NodeUpdater.set(restartComposer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The hash is written on insertion, or when it differs from the value read back.
        if (restartComposer.inserting || restartComposer.rememberedValue() != compositeKeyHash) {
            CompositeKeyHashUpdater.update(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
        }
        NodeContent.render(nodeChanged shr 6 and 0xe, content, restartComposer, true)
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The original changed is stored so a restart repeats the same checks.
        scope.block = ComposeLayoutRestart(modifier, content, measurePolicy, changed)
    }
}
