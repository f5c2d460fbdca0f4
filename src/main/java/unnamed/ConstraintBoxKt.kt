/*
 * Shows a caller-supplied list builder in a full-size lazyItemList inside a full-size
 * constrainedBox, with item spacing taken from a dimension resource. The list does not receive
 * content directly but a ForwardingLambda wrapping it, rebuilt only when content changes, so an
 * unchanged content keeps the same builder across passes. ConstraintBoxPreview remembers one
 * PreviewLayoutLambda and passes it in as content.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize

fun ConstraintBox(content: (ListContentScope) -> Unit, composer: GroupComposer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-221107795)
    // content is a function value, so changedInstance is asked when bits 1–2 are 0; 4 means it
    // differs, 2 means the same, and only 2 together with a skipping composer skips the body.
    if (((if ((changed and 6) == 0) (if (restartComposer.changedInstance(content)) 4 else 2) or changed else changed) and 3) == 2 && restartComposer.isSkipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        constrainedBox(androidx.compose.ui.Modifier.fillMaxSize(), null, false, rememberComposableLambda(1399505667, { _: ConstraintsScope, boxComposer: GroupComposer, flags: Int ->
            if ((flags and 0x11) == 16 && boxComposer.isSkipping()) {
                boxComposer.skipToGroupEnd()
            } else {
                val size = androidx.compose.ui.Modifier.fillMaxSize()
                val arrangement = Arrangements.spacedBy(loadDimension(2131166110, boxComposer))
                boxComposer.startReplaceGroup(936042723)
                val contentChanged = boxComposer.changed(content)
                var listContent = boxComposer.rememberedValue()
                // Rebuilt on the first pass or when content changed, so the list never forwards to
                // a stale content lambda.
                if (contentChanged || listContent === GroupComposer.Empty) {
                    listContent = ForwardingLambda(content, 1)
                    boxComposer.updateRememberedValue(listContent)
                }
                @Suppress("UNCHECKED_CAST")
                val items = listContent as (ListContentScope) -> Unit
                boxComposer.endReplaceGroup()
                lazyItemList(size, null, null, false, arrangement, null, null, false, items, boxComposer, 6, 238)
            }
        }, restartComposer), restartComposer, 3078, 6)
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.block = ContentRecomposeLambda(changed, 1, content)
    }
}

fun ConstraintBoxPreview(changed: Int, composer: GroupComposer) {
    val restartComposer = composer.startRestartGroup(-1661493963)
    // Nothing but changed comes in, so only 0 with a skipping composer skips.
    if (changed == 0 && restartComposer.isSkipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        restartComposer.startReplaceGroup(-1423665833)
        var previewContent = restartComposer.rememberedValue()
        if (previewContent === GroupComposer.Empty) {
            previewContent = PreviewLayoutLambda()
            restartComposer.updateRememberedValue(previewContent)
        }
        @Suppress("UNCHECKED_CAST")
        val content = previewContent as (ListContentScope) -> Unit
        restartComposer.end(false)
        // Passing 6 sets both bits of content's slot, so ConstraintBox never asks changedInstance
        // and computes 6 and 3 = 2, which skips whenever the composer is skipping.
        ConstraintBox(content, restartComposer, 6)
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.block = PreviewRecomposeLambda(changed)
    }
}
