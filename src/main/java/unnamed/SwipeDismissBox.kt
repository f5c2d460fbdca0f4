/*
 * Builds a swipe-to-dismiss box: it turns the allowed directions into pixel anchors for the
 * dismiss state, adds an anchored-drag modifier with the thresholds and the confirm callback, and
 * emits an outer box with two row children. The first row holds backgroundContent; the second
 * holds content and is shifted by an offset read from the dismiss state. Each node follows the
 * same steps: check the applier, reuse or create the node, then set measure policy, composition
 * locals, key hash and modifier. The two trailing endNode calls close the content row and then the
 * outer box.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.DismissValue
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.LayoutDirection

import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.foundation.layout.BoxScope
class SwipeDismissBox(
    val directions: Set<SwipeToDismissBoxValue>,
    val confirmValueChange: (SwipeToDismissBoxValue) -> rc4,
    val state: sC0,
    val backgroundContent: ComposableLambda,
    val content: ComposableLambda
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int) {
        // Bits 1 and 2 say whether boxScope is unchanged (2) or changed (4); skipping needs the
        // merged value and 0x13 to be 18, so bit 0x10 must also be set in changed. Example:
        // changed 0x10 with the same boxScope gives 0x12, which is 18, so the body is skipped;
        // changed 0 gives 2, so the body runs.
        if (((if (changed and 6 == 0) changed or (if (composer.changed(boxScope)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The threshold is derived from the box scope and is used both as an anchor and in the
            // thresholds below.
            val threshold = T70.h(boxScope.e())
            val isRtl = composer.consume(LocalLayoutDirection) == LayoutDirection.Rtl
            val defaultValue = DismissValue.Default
            // Anchor positions in pixels mapped to the dismiss values
            val anchors = mutableMapOf<Float, DismissValue>(0.0f to defaultValue)
            val startToEnd = SwipeToDismissBoxValue.StartToEnd
            // With a threshold of 300 and both directions allowed, anchors become 0 to Default,
            // 300 to DismissedToEnd and -300 to DismissedToStart; a missing direction leaves its
            // anchor out.
            if (directions.contains(startToEnd)) {
                anchors[threshold] = DismissValue.DismissedToEnd
            }
            val endToStart = SwipeToDismissBoxValue.EndToStart
            if (directions.contains(endToStart)) {
                anchors[-threshold] = DismissValue.DismissedToStart
            }
            // The confirm wrapper is rebuilt only when a different callback is passed.
            val confirmChanged = composer.changed(confirmValueChange)
            var rememberedConfirm = composer.rememberedValue()
            val empty = Composer.Empty
            if (confirmChanged || rememberedConfirm === empty) {
                rememberedConfirm = P04(confirmValueChange)
                composer.updateRememberedValue(rememberedConfirm)
            }
            val confirm = rememberedConfirm as Function2<*, *, *>
            // Each setback is 10 when its direction is allowed and 20 otherwise; both go into the
            // thresholds.
            val endSetBack = if (directions.contains(endToStart)) 10.0f else 20.0f
            val startSetBack = if (directions.contains(startToEnd)) 10.0f else 20.0f
            val modifierCompanion = androidx.compose.ui.Modifier
            val dismissState: d14 = state
            // Whether the state currently holds Default is read at composition, so a change of
            // state value recomposes this box.
            val isDefault = dismissState.c.value == defaultValue
            val thresholds = bq3(threshold, endSetBack, startSetBack)
            val thresholdValue = Y04.b
            // Anchors, state, thresholds, confirm wrapper, default flag and layout direction all
            // go into one modifier on the outer box.
            val anchoredModifier = androidx.compose.ui.c.a(
                modifierCompanion, Iz1.a_4,
                b14(anchors, state, thresholds, confirm, thresholdValue, isDefault, null, isRtl)
            )
            // The outer box's measure policy aligns children at the top start.
            val boxPolicy = NC.e(Alignment.TopStart, false)
            val boxKey = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = composer.materialize(anchoredModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Every node emitted here requires composer.applier to be an Applier. Otherwise this throws
            // before any node is written.
            if (composer.applier !is Applier<*>) {
                y30.b()
                throw NullPointerException()
            }
            // When inserting, a new node is created; otherwise the existing node at this position
            // is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            in4.a(composer, boxPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            in4.a(composer, boxLocals, setLocals)
            val setKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is passed to Mg0.a only on insertion or when the remembered key differs
            // from the current one.
            if (composer.inserting || composer.rememberedValue() != boxKey) {
                Mg0.a(boxKey, composer, boxKey, setKey)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            in4.a(composer, boxModifier, setModifier)
            // The background row uses the same start arrangement and top alignment as the content
            // row.
            val backgroundModifier = androidx.compose.foundation.layout.b.a_4.k(modifierCompanion)
            val arrangement = Arrangement.Start
            val alignment = Alignment.Top
            val backgroundPolicy = ru3.a(arrangement, alignment, composer, 0)
            val backgroundKey = composer.compoundKeyHash
            val backgroundLocals = composer.currentCompositionLocalMap
            val backgroundMaterialized = composer.materialize(backgroundModifier)
            // Same applier check as for the outer box, repeated for the background row.
            if (composer.applier !is Applier<*>) {
                y30.b()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            in4.a(composer, backgroundPolicy, setMeasurePolicy)
            in4.a(composer, backgroundLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != backgroundKey) {
                Mg0.a(backgroundKey, composer, backgroundKey, setKey)
            }
            in4.a(composer, backgroundMaterialized, setModifier)
            val rowScope = zu3.a
            // Both lambdas get the same row scope and changed value 6.
            backgroundContent.invoke(rowScope, composer, 6)
            // Closes the background row only; the outer box stays open for the content row.
            composer.endNode()
            // The offset lambda captures the dismiss state, so it is rebuilt when a different
            // state is passed.
            val stateChanged = composer.changed(dismissState)
            var rememberedOffset = composer.rememberedValue()
            if (stateChanged || rememberedOffset === empty) {
                rememberedOffset = by3(dismissState, 1)
                composer.updateRememberedValue(rememberedOffset)
            }
            // A lambda offset is read during layout, so dragging moves the content without
            // recomposing it.
            val contentModifier = androidx.compose.ui.Modifier.offset(rememberedOffset as Function1<*, *>)
            val contentPolicy = ru3.a(arrangement, alignment, composer, 0)
            val contentKey = composer.compoundKeyHash
            val contentLocals = composer.currentCompositionLocalMap
            val contentMaterialized = composer.materialize(contentModifier)
            if (composer.applier !is Applier<*>) {
                y30.b()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            in4.a(composer, contentPolicy, setMeasurePolicy)
            in4.a(composer, contentLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != contentKey) {
                Mg0.a(contentKey, composer, contentKey, setKey)
            }
            in4.a(composer, contentMaterialized, setModifier)
            // Emitted after the background row, so the content row is drawn above it.
            content.invoke(rowScope, composer, 6)
            composer.endNode()
            // Closes the outer box opened first.
            composer.endNode()
        }
    }
}
