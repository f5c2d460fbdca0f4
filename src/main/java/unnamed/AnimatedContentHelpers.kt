/*
 * Renders a collapsible form section. renderButton passes state.section.expanded to a.f, with
 * content that builds a column node by hand; the column holds a full-width card and then the error
 * label from renderLabel. Both functions build a dirty mask from their argument, skip when nothing
 * changed and register a restart block so the scope can recompose later with the same arguments.
 */
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth

object AnimatedContentHelpers {

    @JvmStatic
    fun renderButton(state: QuoteFormViewModel, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(1820110899)
        var dirty = changed
        // When the caller left the argument bits unset, they are filled from changedInstance: 4 if
        // state is a different instance, otherwise 2.
        if ((changed and 6) == 0) {
            dirty = (if (restartComposer.changedInstance(state)) 4 else 2) or changed
        }
        // The body is skipped only when the argument is known unchanged and the composer allows
        // skipping; for example changed = 0 with the same state gives dirty = 2, and 2 and 3
        // equals 2.
        if ((dirty and 3) == 2 && restartComposer.isSkipping()) {
            restartComposer.skipToGroupEnd()
        } else {
            // The section's expanded value is the first argument to a.f, and the remaining slots
            // before the content lambda stay null.
            androidx.compose.animation.a.f(
                state.section.expanded.value,
                null,
                null,
                null,
                null,
                ComposableLambdas.composableLambda(284250379, object : (VisibilityScope, Composer, Int) -> Unit {
                    override fun invoke(visibilityScope: VisibilityScope, columnComposer: Composer, columnChanged: Int) {
                        val modifier = androidx.compose.ui.Modifier
                        // Column laid out inline: measure policy, node creation and node updaters
                        val measurePolicy = ColumnPolicies.measurePolicy(
                            Arrangements.top, Alignments.Defaults.start, columnComposer, 0
                        )
                        val keyHash = columnComposer.currentCompositeKeyHash()
                        val localMap = columnComposer.currentCompositionLocalMap()
                        val materialized = columnComposer.materialize(modifier)
                        val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                        if (columnComposer.applier() !is NodeApplier) {
                            ComposeErrors.invalidApplier()
                        }
                        columnComposer.startReusableNode()
                        // A fresh node is created only while inserting; on recomposition the
                        // existing node is reused and only updated below.
                        if (columnComposer.inserting()) {
                            columnComposer.createNode(factory)
                        } else {
                            columnComposer.useNode()
                        }
                        Updaters.set(columnComposer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                        Updaters.set(columnComposer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written on first insert, or when the remembered value no
                        // longer matches the current hash.
                        if (columnComposer.inserting() || columnComposer.rememberedValue() != keyHash) {
                            NodeKeys.setCompositeKeyHash(keyHash, columnComposer, keyHash, setKeyHash)
                        }
                        Updaters.set(columnComposer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                        val fillModifier = modifier.fillMaxWidth(1.0f)
                        val borderWidth = 1f
                        val borderColor: Long
                        // Each border color branch runs in its own replace group, so switching
                        // between error and normal state swaps groups instead of reusing the other
                        // branch's slots.
                        if (state.error.value == null) {
                            columnComposer.startReplaceGroup(1641874127)
                            borderColor = ColorRoles.inputBorder(columnComposer.consume(ColorLocals.localColors))
                        } else {
                            columnComposer.startReplaceGroup(1641875404)
                            borderColor = columnComposer.consume(ColorLocals.localColors).errorColor
                        }
                        columnComposer.endReplaceGroup()
                        val border = Borders.stroke(borderWidth, borderColor)
                        columnComposer.startReplaceGroup(31991619)
                        val colorsLocal = ColorLocals.localColors
                        val cardColors = CardColorDefaults.colors(
                            columnComposer.consume(colorsLocal).cardContainer,
                            columnComposer.consume(colorsLocal).cardContent,
                            ColorRoles.disabledCardContainer(columnComposer.consume(colorsLocal)),
                            columnComposer.consume(colorsLocal).cardContent,
                            columnComposer,
                            0,
                            0
                        )
                        columnComposer.endReplaceGroup()
                        // The card fills the width, uses the border chosen above and draws
                        // CardContent for the same state.
                        Cards.card(
                            fillModifier,
                            null,
                            cardColors,
                            null,
                            border,
                            ComposableLambdas.composableLambda(102512883, CardContent(state), columnComposer),
                            columnComposer,
                            196614,
                            10
                        )
                        // The error label sits below the card inside the same column, so an error
                        // message appears under the highlighted card.
                        renderLabel(state.error, columnComposer, 0)
                        columnComposer.endNode()
                    }
                }, restartComposer),
                restartComposer,
                196608,
                30
            )
        }
        // endRestartGroup can return null, and then no restart block is stored; otherwise the
        // scope gets a ButtonRestart built from the original state and changed.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ButtonRestart(state, changed)
        }
    }

    @JvmStatic
    fun renderLabel(message: ValueState<String?>, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(932960087)
        var dirty = changed
        // Same dirty-mask rule as renderButton, but checked with changed rather than
        // changedInstance.
        if ((changed and 6) == 0) {
            dirty = (if (restartComposer.changed(message)) 4 else 2) or changed
        }
        if ((dirty and 3) == 2 && restartComposer.isSkipping()) {
            restartComposer.skipToGroupEnd()
        } else {
            // The label is visible only while Strings.hasText accepts the message; it enters with
            // a fade-in combined with expand and leaves with a fade-out combined with shrink, all
            // four built from Specs.tween(100).
            androidx.compose.animation.a.f(
                Strings.hasText(message.value),
                null,
                Transitions.fadeIn(Specs.tween(100)).combine(Transitions.expand(Specs.tween(100))),
                Transitions.fadeOut(Specs.tween(100)).combine(Transitions.shrink(Specs.tween(100))),
                null,
                ComposableLambdas.composableLambda(-296988113, LabelContent(message), restartComposer),
                restartComposer,
                200064,
                18
            )
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = LabelRestart(message, changed)
        }
    }

}
