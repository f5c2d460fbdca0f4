/*
 * ChipText composes a text label inside a clipped, rounded layout node, using Compose's
 * restart-group protocol. It first works out change bits for its five inputs. It skips the body
 * when none changed. Otherwise it emits a node whose measure policy centers its child, sets the
 * node's policy, composition locals, key hash and modifier, and calls TextComposables.text with
 * text, textColor and textStyle. It then hands the restart scope a ChipTextRestart so the same
 * call can be re-run later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import unnamed.BasicShapes as Shapes
import unnamed.NodeHashUpdater as NodeKeyHash
import androidx.compose.ui.materialize

public object ChipTextComponents {

    public fun ChipText(
        modifier: Modifier,
        backgroundColor: Long,
        textColor: Long,
        text: String,
        textStyle: TextStyle,
        composer: SlotComposer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(1747839817)
        // Change flags for each parameter
        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // Each parameter is compared only when the caller left its slot empty. A value of 4, 32,
        // 256, 2048 or 16384 marks that parameter as different, and the lower bit of the same pair
        // marks it as the same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changedLong(backgroundColor)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changedLong(textColor)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (restartComposer.changed(text)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (restartComposer.changed(textStyle)) 16384 else 8192)
        }
        // Skips only when bit 0 is clear and every parameter slot has its lower bit set. For
        // example, a changed text adds 2048 rather than 1024, so the masked value becomes
        // 2+16+128+8192 = 8338 instead of 9362, and the body runs.
        if ((dirty and 0x2493) == 9362 && restartComposer.skipping()) {
            restartComposer.skipToGroupEnd()
        } else {
            // Rounded background with horizontal padding
            val withPad = androidx.compose.foundation.layout.e.h(
                androidx.compose.foundation.a.b(
                    ClipModifiers.clip(androidx.compose.foundation.layout.f.e(modifier, 36f), RoundedShapes.rounded(3f)),
                    backgroundColor,
                    Shapes.rectangle,
                ),
                16f,
                0.0f,
                2,
            )
            // The node places its single child, the text, at the center through Alignment.Center.
            val measurePolicy = BoxPolicies.boxPolicy(Alignment.Center, false)
            val keyHash = restartComposer.groupKeyHash
            val localScope = restartComposer.currentLocalScope()
            val materialized = restartComposer.materialize(withPad)
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            restartComposer.startReusableNode()
            if (restartComposer.insertingNow) {
                restartComposer.createNode(factory)
            } else {
                restartComposer.useNode()
            }
            NodeUpdater.set(restartComposer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(restartComposer, localScope, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only for a new node or when it differs from the remembered
            // value, so an unchanged node gets no redundant write on each recomposition.
            if (restartComposer.insertingNow || restartComposer.rememberedValue() != keyHash) {
                NodeKeyHash.update(keyHash, restartComposer, keyHash, setKeyHash)
            }
            NodeUpdater.set(restartComposer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            // The first flag word moves text's bits from 10 to 12 down to 1 to 3 and keeps
            // textColor's bits at 7 to 9, matching their argument positions. The second moves
            // textStyle's bits to 19 to 21, the slot of the seventeenth argument.
            TextComposables.text(
                text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle,
                restartComposer,
                (dirty shr 9 and 0xe) or (dirty and 0x380),
                (dirty shl 6 and 0x380000) or 0xc00,
                57338,
            )
            restartComposer.endGroup(true)
        }
        // endRestartGroup returns a scope only when this call can be asked to recompose. Its
        // updateBlock re-runs ChipText through ChipTextRestart with the caller's original changed
        // value.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ChipTextRestart(modifier, backgroundColor, textColor, text, textStyle, changed)
        }
    }
}
