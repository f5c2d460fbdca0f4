/*
 * Composable card for adding documents. It registers a file-chooser result launcher whose callback
 * hands the picked URIs to state.onAddDocument, and it makes the card open the chooser on click.
 * The click modifier is built with !isProcessing passed alongside it, and the card shows an error
 * text when errorMessage is non-empty. Inside the card it emits a row holding an icon box, a
 * column of three resource texts, a weighted spacer and trailing content fed by isProcessing. Both
 * callbacks are remembered and rebuilt only when their inputs change, and the restart block
 * re-runs ShareCard with the same state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.net.Uri
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composer as UiComposer
import unnamed.columnMeasurePolicy as createColumnMeasurePolicy
import unnamed.rememberComposableLambda as rememberComposableBlock
import unnamed.rowMeasurePolicy as createRowMeasurePolicy
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * changed carries the caller's change bits for state. The restart group lets the runtime re-run
 * this function on its own.
 */
fun ShareCard(state: DocumentUploadParams, composer: UiComposer, changed: Int) {
    val restartComposer = composer.startRestartGroup(1814014847)
    // When bits 1–2 of changed are clear, the caller gave no verdict on state, so the composer is
    // asked: 4 means changed and 2 means unchanged.
    val dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changed(state)) 4 else 2) or changed
    } else {
        changed
    }
    // With unchanged state and changed 0, dirty is 2, and 2 and 3 is 2, so the body is skipped if
    // the composer allows it. A changed state gives 4, and 4 and 3 is 0, so the body runs.
    if ((dirty and 3) == 2 && restartComposer.isSkipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        val contract = FileChooserContract(0)
        // The result callback is recreated only when the state changes
        restartComposer.startReplaceGroup(-225913456)
        // Bits 1–3 equal 4 only when state was reported or detected as changed, and this forces a
        // new result callback.
        val stateChanged = (dirty and 0xE) == 4
        var onResult = restartComposer.rememberedValue()
        // Empty marks the first composition, when nothing has been remembered yet.
        if (stateChanged || onResult === UiComposer.Companion.Empty) {
            onResult = { uris: List<Uri> -> state.onAddDocument(uris) }
            restartComposer.updateRememberedValue(onResult)
        }
        @Suppress("UNCHECKED_CAST")
        val onResultCallback = onResult as (List<Uri>) -> Unit
        // Closes the replace group opened before the remember, so group starts and ends stay
        // balanced.
        restartComposer.end(false)
        // The click callback below captures this launcher, so the launcher must exist before the
        // modifier is built.
        val launcher = rememberResultLauncher(contract, onResultCallback, restartComposer, 8)
        // The click modifier is built inside a composable block, so it opens its own groups and
        // remembers its own callback.
        val modifier = modifyIf(
            androidx.compose.ui.Modifier.fillMaxWidth(1.0f),
            !state.isProcessing.value,
            { receiver: androidx.compose.ui.Modifier, innerComposer: UiComposer, flags: Int ->
                innerComposer.startReplaceGroup(1729573104)
                innerComposer.startReplaceGroup(1324107276)
                // The click callback is rebuilt when either the state or the launcher instance
                // differs from the last composition.
                val invalid = innerComposer.changed(state) or innerComposer.changedInstance(launcher)
                var onClick = innerComposer.rememberedValue()
                if (invalid || onClick === UiComposer.Companion.Empty) {
                    onClick = { state.openFileChooser(launcher) }
                    innerComposer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onClickCallback = onClick as () -> Unit
                innerComposer.endReplaceGroup()
                // Only bits 1–3 of the incoming flags are passed on to clickableArea.
                val clickable = clickableArea(receiver, onClickCallback, innerComposer, flags and 0xE, 1)
                innerComposer.endReplaceGroup()
                clickable
            },
            restartComposer,
            6,
        )
        val errorState = state.errorMessage
        // errorMessage must hold a String. An empty string gives hasError false, and any non-empty
        // text gives true.
        val errorText = errorState.value as String
        val hasError = (errorState.value as CharSequence).length > 0
        // The card is enabled only while no processing runs, and it receives the error flag and
        // text.
        CardSection(
            modifier,
            null,
            null,
            null,
            null,
            !state.isProcessing.value,
            false,
            hasError,
            errorText,
            rememberComposableBlock(-1179136559, { _: CardScope, innerComposer: UiComposer, flags: Int ->
                if ((flags and 0x11) == 16 && innerComposer.isSkipping()) {
                    innerComposer.skipToGroupEnd()
                } else {
                    val companion = androidx.compose.ui.Modifier
                    val fullWidth = companion.fillMaxWidth(1.0f)
                    val spacing = 8f
                    val rowModifier = androidx.compose.foundation.layout.e.g(fullWidth, 16f, spacing)
                    val rowAlignment = Alignments.Companion.rowAlignment
                    val rowPolicy = createRowMeasurePolicy(Arrangements.horizontal, rowAlignment, innerComposer, 48)
                    val rowKeyHash = innerComposer.currentCompositeKeyHash()
                    val rowLocals = innerComposer.currentCompositionLocalMap()
                    val rowMaterialized = innerComposer.materialize(rowModifier)
                    // The same constructor and node setters are reused later for the inner column.
                    val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Layout nodes can only be emitted through the UI node applier
                    if (innerComposer.applier() !is NodeApplier) {
                        failInvalidApplier()
                    }
                    // A node is created on first insertion and reused on later recompositions. The
                    // setters that follow must come after this step, because they write to that
                    // node.
                    innerComposer.startReusableNode()
                    if (innerComposer.isInserting()) {
                        innerComposer.createNode(nodeConstructor)
                    } else {
                        innerComposer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    setNodeValue(innerComposer, rowPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    setNodeValue(innerComposer, rowLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the stored hash
                    // differs, so unchanged recompositions skip the update.
                    if (innerComposer.isInserting() || innerComposer.rememberedValue() != rowKeyHash) {
                        applyCompositeKeyHash(rowKeyHash, innerComposer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    setNodeValue(innerComposer, rowMaterialized, setModifier)
                    // The row scope is needed later to give the spacer its weight.
                    val rowScope = RowScopeImpl
                    val iconModifier = androidx.compose.foundation.layout.e.h(
                        androidx.compose.foundation.layout.f.e(companion, 48f),
                        0.0f,
                        spacing,
                        1,
                    ).aspectRatio(
                        1.0f,
                    )
                    // The icon takes the theme's medium shape from the current shape local.
                    val iconShape = (innerComposer.consume(ShapeKeys.local) as Shapes).medium
                    val iconBorder = iconBoxBorder(innerComposer)
                    iconBox(
                        iconModifier,
                        iconShape,
                        iconBoxBackground(innerComposer),
                        null,
                        iconBorder,
                        ShareCardSingletons.iconContent,
                        innerComposer,
                        196614,
                        8,
                    )
                    spacerBox(innerComposer, androidx.compose.foundation.layout.f.p(companion, spacing))
                    // A column is emitted inside the still-open row, using the same node steps, to
                    // stack the title and two body texts.
                    val columnPolicy = createColumnMeasurePolicy(
                        Arrangements.vertical,
                        Alignments.Companion.columnAlignment,
                        innerComposer,
                        0,
                    )
                    val columnKeyHash = innerComposer.currentCompositeKeyHash()
                    val columnLocals = innerComposer.currentCompositionLocalMap()
                    // The column's modifier is the bare Modifier companion, so it adds no size or
                    // padding.
                    val columnMaterialized = innerComposer.materialize(companion)
                    if (innerComposer.applier() !is NodeApplier) {
                        failInvalidApplier()
                    }
                    innerComposer.startReusableNode()
                    if (innerComposer.isInserting()) {
                        innerComposer.createNode(nodeConstructor)
                    } else {
                        innerComposer.useNode()
                    }
                    setNodeValue(innerComposer, columnPolicy, setMeasurePolicy)
                    setNodeValue(innerComposer, columnLocals, setLocals)
                    if (innerComposer.isInserting() || innerComposer.rememberedValue() != columnKeyHash) {
                        applyCompositeKeyHash(columnKeyHash, innerComposer, columnKeyHash, setKeyHash)
                    }
                    setNodeValue(innerComposer, columnMaterialized, setModifier)
                    val title = resString(2131951872, innerComposer, 0)
                    val textStyles = TextStyles.local
                    val titleStyle = (innerComposer.consume(textStyles) as TextStyleSet).titleStyle
                    val colors = ColorSchemes.local
                    // The title uses the title style and the primary color. The two lines below
                    // use the body style and the secondary color.
                    textLabel(
                        title, null, primaryTextColor(innerComposer.consume(colors) as AppColors), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, innerComposer, 0, 0, 65530,
                    )
                    val firstLine = resString(2131951873, innerComposer, 0)
                    val firstStyle = (innerComposer.consume(textStyles) as TextStyleSet).bodyStyle
                    val firstColor = secondaryTextColor(innerComposer.consume(colors) as AppColors)
                    textLabel(
                        firstLine, null, firstColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        firstStyle, innerComposer, 0, 0, 65530,
                    )
                    val secondLine = resString(2131951874, innerComposer, 0)
                    val secondStyle = (innerComposer.consume(textStyles) as TextStyleSet).bodyStyle
                    textLabel(
                        secondLine, null, secondaryTextColor(innerComposer.consume(colors) as AppColors), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondStyle, innerComposer, 0, 0, 65530,
                    )
                    // Closes the column node, while the row stays open for its remaining children.
                    innerComposer.endNode()
                    spacerBox(innerComposer, androidx.compose.foundation.layout.f.p(companion, spacing))
                    // A weighted spacer with fill true takes the remaining row width, which pushes
                    // the trailing content to the end.
                    spacerBox(innerComposer, rowScope.weight(companion, 1.0f, true))
                    androidx.compose.animation.a.e(
                        state.isProcessing.value,
                        null,
                        null,
                        null,
                        null,
                        ShareCardSingletons.trailingContent,
                        innerComposer,
                        1572870,
                        30,
                    )
                    // Closes the row node that was opened before the icon.
                    innerComposer.endNode()
                }
            }, restartComposer),
            restartComposer,
            805306368,
            94,
        )
    }
    // Lets the runtime restart this function with the same arguments
    val scope = restartComposer.endRestartGroup()
    // A null scope means there is nothing to restart, so no block is registered.
    if (scope != null) {
        // Bit 0 is set on the original flags before they pass through FlagUtils.spreadBits.
        scope.updateBlock = { nextComposer: UiComposer, _: Int ->
            ShareCard(state, nextComposer, FlagUtils.spreadBits(changed or 1))
        }
    }
}
