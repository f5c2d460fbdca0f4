/*
 * Composes a dialog body: a full-width column whose insets come from content and whose graphics
 * layer follows animatable, then an optional horizontally centered box holding icon, then actions.
 * Each node is emitted the same way: compute the measure policy, key hash, locals and modifier,
 * start a reusable node, create or reuse it, then push those values into it. The layer and
 * semantics lambdas are kept in remembered slots and rebuilt only when their inputs change.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.graphicsLayer

internal class DialogContentLambda(
    val content: Function2<UiComposer, Int, ContentInsets>,
    val animatable: AnimatableState<Float, SingleFloatVector>,
    val icon: Function2<UiComposer, Int, Unit>?,
    val dialogState: CancellableJob,
    val onDismiss: Function0<Unit>,
    val onConfirm: ContextScope,
    val actions: ColumnContent,
) :
    (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the inputs
        // are unchanged, so the whole group is skipped and no node is emitted.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val baseModifier = androidx.compose.ui.Modifier
        // Full width
        val fullWidth = baseModifier.fillMaxWidth(1.0f)
        val insets = content.invoke(composer, 0)
        val withInsets = androidx.compose.ui.c.a(fullWidth, InspectorInfos.none, InsetsModifierFactory(insets))
        val animatableChanged = composer.changedInstance(animatable)
        var layerBlock = composer.rememberedValue()
        val empty = UiComposer.Empty
        // The layer lambda is rebuilt when a different animatable instance is passed or nothing
        // has been remembered yet; otherwise the cached one is reused so the modifier stays
        // stable.
        if (animatableChanged || layerBlock === empty) {
            layerBlock = AnimatedLayerLambda(animatable)
            composer.updateRememberedValue(layerBlock)
        }
        val columnModifier = withInsets.graphicsLayer(layerBlock as Function1<Any?, Unit>)
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash()
        val columnLocals = composer.currentLocalMap()
        val columnNodeModifier = composer.materialize(columnModifier)
        val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        // Nodes can only be emitted through a NodeApplier; any other applier is reported as an
        // error before a node is started.
        if (composer.applier() !is NodeApplier) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when inserting or when it differs from the remembered one,
        // so an unchanged recomposition skips the update.
        if (composer.isInserting() || composer.rememberedValue() != columnKeyHash) {
            NodeKeyUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        NodeUpdater.set(composer, columnNodeModifier, setModifier)
        val columnScope = ColumnBlockScope
        // The icon box sits in a replace group so it can appear or disappear between compositions
        // without disturbing the actions that follow.
        composer.startReplaceGroup(-1636564008)
        if (icon != null) {
            val title = StringResources.load(2131952734, composer)
            val message = StringResources.load(2131952735, composer)
            val action = StringResources.load(2131952737, composer)
            val aligned = columnScope.align(baseModifier, Alignments.centerHorizontally)
            // The semantics lambda depends on dialogState, the three loaded strings, onDismiss and
            // onConfirm; a change in any of them rebuilds it, otherwise the remembered instance is
            // reused.
            val stateChanged = composer.changed(dialogState) or composer.changed(message)
            val dismissChanged = stateChanged or composer.changed(onDismiss) or composer.changed(action)
            val anyChanged = dismissChanged or composer.changedInstance(onConfirm) or composer.changed(title)
            var semanticsBlock = composer.rememberedValue()
            if (anyChanged || semanticsBlock === empty) {
                semanticsBlock = DialogSemanticsLambda(dialogState, message, action, title, onDismiss, onConfirm)
                composer.updateRememberedValue(semanticsBlock)
            }
            val semanticsModifier = SemanticsModifiers.semantics(aligned, true, semanticsBlock as Function1<Any?, Unit>)
            val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false)
            val boxKeyHash = composer.compoundKeyHash()
            val boxLocals = composer.currentLocalMap()
            val boxNodeModifier = composer.materialize(semanticsModifier)
            if (composer.applier() !is NodeApplier) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, boxLocals, setLocals)
            if (composer.isInserting() || composer.rememberedValue() != boxKeyHash) {
                NodeKeyUpdater.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, boxNodeModifier, setModifier)
            icon.invoke(composer, 0)
            composer.endNode()
        }
        composer.endReplaceGroup()
        // actions run in the column scope, so their nodes become children of the column after the
        // optional icon box.
        actions.invoke(
            columnScope,
            composer,
            6,
        )
        // Closes the column node opened by the first startReusableNode.
        composer.endNode()
    }
}
