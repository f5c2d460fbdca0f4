/*
 * Draws a full-height column of twenty identical placeholder rows. PlaceholderList builds a column
 * node spaced by 8, whose modifier comes from SizeModifiers.verticalBiasModifier with a scrolling
 * state from SizeModifiers.rememberScrollingState; it adds a spacer before and after the rows and
 * calls PlaceholderText once per row. PlaceholderText wraps PlaceholderContents.textContent in a
 * PaddedSurface.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize

fun PlaceholderText(changed: Int, composer: GroupComposer) {
    val restartComposer = composer.startRestartGroup(1119844969)
    // With no inputs but changed, only 0 with a skipping composer skips.
    if (changed == 0 && restartComposer.isSkipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        val modifier = androidx.compose.foundation.layout.e.h(androidx.compose.ui.Modifier, 16f, 0.0f, 2)
        PaddedSurface(4, 0, 14155830, 60, 0L, 0L, null, PlaceholderContents.textContent, restartComposer, null, modifier)
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.block = FlagsRecomposeLambda(changed, 1)
    }
}

fun PlaceholderList(changed: Int, composer: GroupComposer) {
    val restartComposer = composer.startRestartGroup(-1073395605)
    if (changed == 0 && restartComposer.isSkipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        val modifier = androidx.compose.ui.Modifier
        val verticalBiasModifier = SizeModifiers.verticalBiasModifier(
            androidx.compose.ui.Modifier.fillMaxSize(),
            SizeModifiers.rememberScrollingState(restartComposer)
        )
        val spacing = 8f
        val columnPolicy = columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.defaultHorizontal, restartComposer, 6)
        val keyHash = restartComposer.compoundKeyHash
        val localMap = restartComposer.resolveLocalMap()
        val columnModifier = restartComposer.materialize(verticalBiasModifier)
        val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        // Same node sequence as the other layouts: create on the first pass, reuse later, then set
        // policy, locals, key hash and modifier.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(constructor)
        } else {
            restartComposer.useNode()
        }
        updateNode(restartComposer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        updateNode(restartComposer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (restartComposer.inserting || restartComposer.rememberedValue() != keyHash) {
            setCompositeKeyHash(keyHash, restartComposer, keyHash, setKeyHash)
        }
        updateNode(restartComposer, columnModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        addSpacer(restartComposer, androidx.compose.foundation.layout.f.e(modifier, spacing))
        // The loop sits in one replace group, so the twenty calls keep the same slot positions on
        // every pass.
        restartComposer.startReplaceGroup(-712103390)
        for (row in 0 until 20) {
            // Each row gets changed 0, so each row can skip on its own when the composer is
            // skipping.
            PlaceholderText(0, restartComposer)
        }
        // end(false) closes the replace group and end(true) below closes the column node, in
        // reverse of the order they were opened.
        restartComposer.end(false)
        addSpacer(restartComposer, androidx.compose.foundation.layout.f.e(modifier, spacing))
        restartComposer.end(true)
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.block = PlaceholderListRecomposeLambda(changed)
    }
}
