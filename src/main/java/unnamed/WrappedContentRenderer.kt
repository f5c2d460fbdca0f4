package unnamed

import androidx.compose.ui.materialize

/**
 * Places [contentWrapper] in a weighted box aligned to the top start.
 *
 * Side padding is reserved on the one side when [topContent] is present and on the other side
 * when [bottomContent] is present.
 *
 * @param topContent Optional content that the padding on the first side is reserved for.
 * @param bottomContent Optional content that the padding on the other side is reserved for.
 * @param contentWrapper The content rendered inside the box.
 */
class WrappedContentRenderer(
    val topContent: ((AppComposer, Int) -> Unit)?,
    val bottomContent: ((AppComposer, Int) -> Unit)?,
    val contentWrapper: ComposableBlock
) : (AppComposer, Int) -> Unit {

    override fun invoke(composer: AppComposer, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer reports skipping.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            // Side padding depends on which content is present: with both null, no side padding is
            // added; vertical padding is always 0.
            val padded = androidx.compose.foundation.layout.e.j(
                ImageEncoderJni.instance.weight(modifier, 1.0f, true),
                if (topContent != null) SheetDimens.sidePadding else 0f,
                0.0f,
                if (bottomContent != null) SheetDimens.sidePadding else 0f,
                0.0f,
                10
            )
            val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash()
            val localMap = composer.currentLocalMap()
            val materialized = composer.materialize(padded)
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            if (composer.applier() !is NodeApplier) {
                ApplierChecks.invalidApplier()
            }
            // Emit the box's layout node
            composer.startReusableNode()
            // A node is created on first composition only; later passes reuse it.
            if (composer.isInserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.update(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting or when it changed.
            if (composer.isInserting() || composer.rememberedValue() != keyHash) {
                CompositeKeyUpdater.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.update(composer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            // Render the main content lambda.
            contentWrapper.invoke(composer, 0)
            // Closes the node started above; it must follow the content call.
            composer.endNode()
        }
    }
}
