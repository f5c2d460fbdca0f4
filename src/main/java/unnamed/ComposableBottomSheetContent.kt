/*
 * Composes a bottom sheet body as a single layout node with a column measure policy. The node
 * holds a title text from state.title and a flow row of option content built from the same state,
 * the click callback and the sheet fragment. Because the node is emitted by hand, every node
 * setter must run between startReusableNode and endNode. The title and the flow row become the
 * node's children because they are composed before endNode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Modifier
import de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.ComposableBottomSheetFragment
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth

class ComposableBottomSheetContent(
    val state: MultipleChoiceChipState,
    val onClick: () -> Unit,
    val fragment: ComposableBottomSheetFragment
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When bits 0 and 1 of changed equal 2 and the composer is skipping, nothing this lambda
        // reads has changed, so the earlier output is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = Modifier
            val fullWidth = companion.fillMaxWidth(1.0f)
            val horizontalPadding = 16f
            val topPadding = 10f
            val padded = androidx.compose.foundation.layout.e.i(
                fullWidth, horizontalPadding, topPadding, horizontalPadding, horizontalPadding
            )
            // The measure policy and the materialized modifier are computed before the node
            // starts; that modifier is built from full width and the values 16, 10, 16 and 16.
            val measurePolicy = columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(padded)
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Emitting requires a UiApplier; if invalidApplier returns, the thrown
            // NullPointerException still stops emission.
            if (composer.applier !is UiApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            updateNode(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            updateNode(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written when inserting or when the remembered value differs from the
            // current compound key hash, so an unchanged node skips that write.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            updateNode(composer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            val chipState = state
            textLabel(
                chipState.title,
                androidx.compose.foundation.layout.e.j(
                    companion.fillMaxWidth(1.0f), 0.0f, 0.0f, 0.0f, topPadding, 7
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                copyTextStyle(
                    (composer.consume(localTypography) as Typography).titleStyle,
                    (composer.consume(localColorScheme) as ColorScheme).surface,
                    0L, FontWeights.emphasis, null, 0L, 0L, null, null, 16777210
                ),
                composer, 48, 0, 65532
            )
            val rowModifier = companion.fillMaxWidth(1.0f)
            val spacing = Arrangements.spacedBy(horizontalPadding)
            val sheetFragment = fragment
            val onOptionClick = onClick
            flowRow(
                rowModifier, spacing, null, 0, 0, null,
                composableLambda(1231308213, BottomSheetOptionsContent(chipState, onOptionClick, sheetFragment), composer),
                composer, 1572918, 60
            )
            composer.endNode()
        }
    }
}
