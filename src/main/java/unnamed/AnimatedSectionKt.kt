/*
 * Builds a menu section: DefaultTone4 emits a row placing AnimatedPanel between two addSpacer
 * calls built with 16f, and AnimatedPanel passes androidx.compose.animation.a.f the panel content
 * plus a flag that is true only when state.items is non-empty. The content emits a row with a
 * spacer and a box holding a clickable icon and a DefaultTone menu. One remembered
 * MutableValueState<Boolean> is shared by the icon's toggle lambda, the dismiss lambda and
 * MenuContentLambda, and its current value is DefaultTone's first argument. Each function opens a
 * restart group with a fixed key and, if a scope comes back on closing, stores its arguments in
 * that scope's block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

// The consumed ColorKeys.localColors is material3's ColorScheme: the code's ThemeColors here.
import androidx.compose.material3.ColorScheme as ThemeColors
import androidx.compose.ui.materialize
import androidx.compose.foundation.background

fun AnimatedPanel(state: MenuState2, composer: GroupComposer, changed: Int) {
    val restartComposer = composer.startRestartGroup(1233011012)
    // When bits 1–2 of changed are 0 the composer is asked about state, giving 4 if it differs and
    // 2 if not; the body is skipped only when that result masked with 3 equals 2 and the composer
    // is skipping. For example, changed 0 with an unchanged state gives 2 and skips, while a
    // changed state gives 4 and runs the body.
    if (((if ((changed and 6) == 0) (if (restartComposer.changed(state)) 4 else 2) or changed else changed) and 3) == 2 && restartComposer.isSkipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        // The content lambda is wrapped by rememberComposableLambda under a fixed key and receives
        // its own panelComposer, which every node and remember call below uses instead of
        // restartComposer.
        androidx.compose.animation.a.f(
            !state.items.value.isEmpty(), null, null, null, null,
            rememberComposableLambda(-888989844, { _: VisibilityScope, panelComposer: GroupComposer, _: Int ->
                val modifier = androidx.compose.ui.Modifier
                // Row node
                val rowPolicy = rowMeasurePolicy(Arrangements.start, Alignments.defaultVertical, panelComposer, 0)
                val rowKeyHash = panelComposer.currentCompoundKeyHash()
                val rowLocalMap = panelComposer.currentLocalMap()
                val rowModifier = panelComposer.materialize(modifier)
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                // The node setters below target a NodeApplier, so any other applier is sent to
                // invalidApplier before a node is started.
                if (panelComposer.applier() !is NodeApplier) {
                    invalidApplier()
                }
                // On the first pass a new node comes from ComposeUiNode.Constructor; later passes
                // reuse the existing node, and the updateNode calls then push measure policy,
                // locals and modifier into it in that order.
                panelComposer.startReusableNode()
                if (panelComposer.isInserting()) {
                    panelComposer.createNode(constructor)
                } else {
                    panelComposer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                updateNode(panelComposer, rowPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                updateNode(panelComposer, rowLocalMap, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only for a new node or when the stored value differs
                // from the current hash, so unchanged passes skip the write.
                if (panelComposer.isInserting() || panelComposer.rememberedValue() != rowKeyHash) {
                    applyCompositeKeyHash(rowKeyHash, panelComposer, rowKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                updateNode(panelComposer, rowModifier, setModifier)
                addSpacer(panelComposer, androidx.compose.foundation.layout.f.p(modifier, 16f))
                // Box node holding the icon and its menu
                val boxPolicy = boxMeasurePolicy(Alignments.defaultBox, false)
                val boxKeyHash = panelComposer.currentCompoundKeyHash()
                val boxLocalMap = panelComposer.currentLocalMap()
                val boxModifier = panelComposer.materialize(modifier)
                if (panelComposer.applier() !is NodeApplier) {
                    invalidApplier()
                }
                // Same node sequence as the row, reusing the row's constructor and setters; the
                // box stays open while the icon and menu are emitted, so both become its children.
                panelComposer.startReusableNode()
                if (panelComposer.isInserting()) {
                    panelComposer.createNode(constructor)
                } else {
                    panelComposer.useNode()
                }
                updateNode(panelComposer, boxPolicy, setMeasurePolicy)
                updateNode(panelComposer, boxLocalMap, setLocalMap)
                if (panelComposer.isInserting() || panelComposer.rememberedValue() != boxKeyHash) {
                    applyCompositeKeyHash(boxKeyHash, panelComposer, boxKeyHash, setKeyHash)
                }
                updateNode(panelComposer, boxModifier, setModifier)
                // Each remember step sits in its own replace group with a fixed key, so
                // rememberedValue reads the same slot on every pass.
                panelComposer.startReplaceGroup(586886364)
                var expandedState = panelComposer.rememberedValue()
                val empty = GroupComposer.Empty
                // Empty marks a slot never written: the false state is created only on the first
                // pass, and later passes get the same object back, so expanded survives
                // recomposition.
                if (expandedState === empty) {
                    expandedState = mutableValueStateOf(false)
                    panelComposer.updateRememberedValue(expandedState)
                }
                val expanded = expandedState as MutableValueState<Boolean>
                panelComposer.endReplaceGroup()
                val iconModifier = androidx.compose.foundation.layout.f.l(modifier, 28f)
                val painter = loadPainter(2131230941, panelComposer, 0)
                val colorsLocal = ColorKeys.localColors
                val iconColor = (panelComposer.consume(colorsLocal) as ThemeColors).iconColor
                panelComposer.startReplaceGroup(586895503)
                // Built once around expanded and never replaced; since expanded keeps its identity
                // across passes, the captured reference stays valid.
                var toggle = panelComposer.rememberedValue()
                if (toggle === empty) {
                    toggle = ToggleExpandedLambda(expanded, 0)
                    panelComposer.updateRememberedValue(toggle)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = toggle as () -> Unit
                panelComposer.endReplaceGroup()
                ClickableIcon(iconModifier, painter, 0.0f, 0.0f, false, iconColor, 0, onClick, panelComposer, 12582918, 92)
                // The menu background reads its colors from the same ColorKeys.localColors as the
                // icon tint.
                val background = modifier.background(
                    menuBackground(panelComposer.consume(colorsLocal) as ThemeColors),
                    RectangleShapeHolder.shape
                )
                val isExpanded = expanded.value as Boolean
                panelComposer.startReplaceGroup(586902512)
                var dismiss = panelComposer.rememberedValue()
                if (dismiss === empty) {
                    dismiss = DismissMenuLambda(expanded, 0)
                    panelComposer.updateRememberedValue(dismiss)
                }
                @Suppress("UNCHECKED_CAST")
                val onDismiss = dismiss as () -> Unit
                panelComposer.endReplaceGroup()
                // Passes the current expanded value, the remembered dismiss lambda, the background
                // modifier and content built from state and expanded; the trailing integers are
                // flag arguments for DefaultTone.
                DefaultTone(
                    isExpanded, onDismiss, background, 0L, null, null, null, 0L, 0.0f, 0.0f, null,
                    rememberComposableLambda(1934159421, MenuContentLambda(state, expanded), panelComposer),
                    panelComposer, 48, 48, 2040
                )
                // The first endNode closes the box and the second the row, matching the two
                // startReusableNode calls in reverse order.
                panelComposer.endNode()
                panelComposer.endNode()
            }, restartComposer),
            restartComposer, 196608, 30
        )
    }
    // A block is stored only when a scope is returned; it keeps changed and state from this call.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.block = StateRecomposeLambda(changed, 1, state)
    }
}

fun DefaultTone4(stateHolder: MenuState2, composer: GroupComposer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-781412729)
    // Same flag rule as AnimatedPanel: when the caller leaves bits 1–2 at 0, dirty becomes changed
    // or 4 if stateHolder changed, and changed or 2 if not.
    val dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changed(stateHolder)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && restartComposer.isSkipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        val modifier = androidx.compose.ui.Modifier
        val rowPolicy = rowMeasurePolicy(Arrangements.start, Alignments.defaultVertical, restartComposer, 0)
        val keyHash = restartComposer.compoundKeyHash
        val localMap = restartComposer.resolveLocalMap()
        val rowModifier = restartComposer.materialize(modifier)
        val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(constructor)
        } else {
            restartComposer.useNode()
        }
        updateNode(restartComposer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        updateNode(restartComposer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (restartComposer.inserting || restartComposer.rememberedValue() != keyHash) {
            setCompositeKeyHash(keyHash, restartComposer, keyHash, setKeyHash)
        }
        updateNode(restartComposer, rowModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        val spacing = 16f
        addSpacer(restartComposer, androidx.compose.foundation.layout.f.p(modifier, spacing))
        // Only bits 1–3 of dirty are forwarded, so the state flag reaches AnimatedPanel without
        // the force bit; for example, dirty 5 becomes 4, and dirty 2 stays 2, so the panel may
        // skip as well.
        AnimatedPanel(stateHolder, restartComposer, dirty and 0xe)
        addSpacer(restartComposer, androidx.compose.foundation.layout.f.p(modifier, spacing))
        // end(true) closes the row node started above, just as end(false) closes replace groups
        // elsewhere in this code.
        restartComposer.end(true)
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.block = SectionRecomposeLambda(stateHolder, changed)
    }
}
