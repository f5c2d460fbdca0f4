/*
 * Draws a full-width outlined card whose single row holds a text, a help icon, a flexible gap and
 * a dropdown of PriceOption labels, plus a dialog shown while its flag is set. The dropdown's
 * label comes from state.priceSelection, and selections go to an ActionDispatchFunction built on
 * the same holder. Two remembered Boolean flags, one for the dialog and one for the menu, survive
 * recomposition. Every composer start call is paired with its end call, and the stored restart
 * scope re-runs the card with the same holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.foundation.layout.Arrangement
// ThemeLocals.colors holds Material 3's colour scheme: the consumed value is cast to that.
import androidx.compose.material3.ColorScheme as AppColorScheme
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth

fun CertificateCard(state: PriceSelectionHolder, composer: UiComposer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-1742826828)
    // When the bits in mask 6 of changed are clear, the composer's own changed(state) check
    // decides. For changed = 0, an unchanged holder gives dirty = 2, and 2 and 3 = 2 allows
    // skipping. A changed holder gives dirty = 4, and 4 and 3 = 0 forces recomposition.
    val dirty = if ((changed and 6) == 0) (if (restartComposer.changed(state)) 4 else 2) or changed else changed
    // Skip when the state is unchanged and recomposition may be skipped
    if ((dirty and 3) == 2 && restartComposer.isSkipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        val cardModifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
        val colorsLocal = ThemeLocals.colors
        // The 1-unit border takes ColorRoles.outline of the scheme read from ThemeLocals.colors.
        val border = Borders.create(1f, ColorRoles.outline(restartComposer.consume(colorsLocal) as AppColorScheme))
        restartComposer.startReplaceGroup(31991619)
        // Container and content come straight from the scheme, the disabled container comes from
        // ColorRoles.disabledContainer, and the disabled content reuses the normal content colour.
        val cardColors = CardStyle.colors(
            (restartComposer.consume(colorsLocal) as AppColorScheme).container,
            (restartComposer.consume(colorsLocal) as AppColorScheme).content,
            ColorRoles.disabledContainer(restartComposer.consume(colorsLocal) as AppColorScheme),
            (restartComposer.consume(colorsLocal) as AppColorScheme).content,
            restartComposer,
            0,
            0
        )
        restartComposer.endGroup(false)
        Cards.card(
            cardModifier,
            null,
            cardColors,
            null,
            border,
            ComposableLambdas.remember(-1275192190, fun CardContentScope.(contentComposer: UiComposer, flags: Int) {
                // Mask 0x11 tests bits 0 and 4: flags = 16 gives 16 and may skip, while flags = 17
                // gives 17 and always composes.
                if ((flags and 0x11) == 16 && contentComposer.isSkipping()) {
                    contentComposer.skipToGroupEnd()
                } else {
                    val screenWidth =
                        (contentComposer.consume(LocalConfiguration) as Configuration).screenWidthDp.toFloat()
                    contentComposer.startReplaceGroup(1043496444)
                    // UiComposer.Empty marks the first pass, when a false flag is created and
                    // stored. Later passes get the same instance back, so the dialog's open state
                    // persists.
                    var dialogValue = contentComposer.rememberedValue()
                    val empty = UiComposer.Empty
                    if (dialogValue === empty) {
                        dialogValue = SnapshotStates.mutableOf(false)
                        contentComposer.updateRememberedValue(dialogValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val showDialog = dialogValue as MutableValue<Boolean>
                    contentComposer.endReplaceGroup()
                    val modifier = androidx.compose.ui.Modifier
                    val rowModifier = androidx.compose.foundation.layout.f.f(
                        modifier.fillMaxWidth(1.0f),
                        72f,
                        Float.NaN
                    )
                    val padding = 8f
                    val paddedModifier = androidx.compose.foundation.layout.e.h(rowModifier, padding, 0.0f, 2)
                    val verticalAlignment = Alignments.companion.centerVertically
                    val measurePolicy = RowLayouts.measurePolicy(Arrangement.start, verticalAlignment, contentComposer, 48)
                    val keyHash = contentComposer.compoundKeyHash()
                    val localMap = contentComposer.currentLocalMap()
                    val materializedModifier = contentComposer.materialize(paddedModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Emit the row layout node
                    if (contentComposer.applier() !is NodeApplier) {
                        // Reached only when the applier is not a NodeApplier, and the throw ends
                        // composition before a node starts.
                        ApplierChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    contentComposer.startReusableNode()
                    // A node is created from ComposeUiNode.Constructor only on the first pass.
                    // Afterwards the existing node is reused and updated by the setters below.
                    if (contentComposer.isInserting()) {
                        contentComposer.createNode(nodeFactory)
                    } else {
                        contentComposer.useNode()
                    }
                    NodeUpdates.set(contentComposer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    NodeUpdates.set(contentComposer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The key hash is pushed only for a new node or when it differs from the
                    // remembered value.
                    if (contentComposer.isInserting() || contentComposer.rememberedValue() != keyHash) {
                        CompositeKeyUpdates.update(keyHash, contentComposer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(contentComposer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    val rowScope = RowContentScope.instance
                    contentComposer.startReplaceGroup(1747955579)
                    var menuValue = contentComposer.rememberedValue()
                    if (menuValue === empty) {
                        menuValue = SnapshotStates.mutableOf(false)
                        contentComposer.updateRememberedValue(menuValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val menuExpanded = menuValue as MutableValue<Boolean>
                    contentComposer.endReplaceGroup()
                    // The width bound is the screen width minus 184, so a 360-dp screen gives 176.
                    TextComposables.text(
                        Strings.resource(2131952286, contentComposer, 0),
                        androidx.compose.foundation.layout.f.q(modifier, 0.0f, screenWidth - 184, 1),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                        (contentComposer.consume(TypographyLocals.typography) as AppTypography).body,
                        contentComposer, 0, 3120, 55292
                    )
                    val iconSize = 32f
                    contentComposer.startReplaceGroup(1747968546)
                    // This is built once, because the dialog flag it shares is itself remembered,
                    // so a later pass has no new flag to capture.
                    var openHelp = contentComposer.rememberedValue()
                    if (openHelp === empty) {
                        openHelp = OpenDialogAction(showDialog, 0)
                        contentComposer.updateRememberedValue(openHelp)
                    }
                    val onHelpClick = openHelp as Function0<*>
                    contentComposer.endReplaceGroup()
                    HelpIcon.show(iconSize, 0.0f, onHelpClick, contentComposer, 390, 2)
                    // Weight 1.0 with fill true gives the spacer the row's leftover width, which
                    // keeps the dropdown at the far end.
                    Spacers.spacer(
                        contentComposer,
                        rowScope.weight(androidx.compose.foundation.layout.f.p(modifier, padding), 1.0f, true)
                    )
                    contentComposer.startReplaceGroup(1747978654)
                    // One label per PriceOption entry in declaration order; the dropdown receives
                    // these strings, not the enum values.
                    val options = PriceOption.entries.map { option ->
                        Strings.resource(option.labelRes, contentComposer, 0)
                    }
                    contentComposer.endReplaceGroup()
                    val selectedOption = Strings.resource(state.priceSelection.value.labelRes, contentComposer, 0)
                    val menuWidth = 144f
                    contentComposer.startReplaceGroup(1747984439)
                    // Unlike the help action, this callback is rebuilt whenever changed(state)
                    // reports a different holder.
                    val stateChanged = contentComposer.changed(state)
                    var onSelect = contentComposer.rememberedValue()
                    if (stateChanged || onSelect === empty) {
                        onSelect = ActionDispatchFunction(state, 1)
                        contentComposer.updateRememberedValue(onSelect)
                    }
                    val onValueSelected = onSelect as Function1<*, *>
                    contentComposer.endReplaceGroup()
                    DropdownMenus.dropdown(menuExpanded, selectedOption, options, menuWidth, onValueSelected, contentComposer, 3078)
                    contentComposer.endNode()
                    // This is composed only while the flag is true, and it receives the flag
                    // itself, a resolved string and a second resource ID.
                    if (showDialog.value) {
                        ButtonHelper.show(showDialog, Strings.resource(2131952282, contentComposer, 0), 2131952283, null, contentComposer, 6)
                    }
                }
            }, restartComposer),
            restartComposer,
            196614,
            10
        )
    }
    // A scope comes back only if the body can be invalidated. Storing CertificateCardRestart there
    // re-runs the card with the original changed value and holder.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.block = CertificateCardRestart(changed, 0, state)
    }
}
