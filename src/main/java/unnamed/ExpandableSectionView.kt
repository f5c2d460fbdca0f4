/*
 * Draws a filter chip that toggles an expandable section. Its selection, label and icon come from
 * the MultipleChoiceChipState. A click runs an ExpandToggleAction built from that state, the
 * callback and the activity found from the current context. Colors and border follow
 * state.isSelected. The icon slot shows a fixed icon with a background when the chip is selected,
 * and otherwise an arrow whose rotation is animated. The function runs inside a restart group and,
 * when a restart scope comes back, registers ExpandableButtonRestart so it can be recomposed alone
 * with the same arguments.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.background

object ExpandableSectionView {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ExpandableButton(state: MultipleChoiceChipState, onClick: () -> Unit, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(1416017502)
        // Bits for state: when the caller left them unset (changed and 6 is 0), 4 marks a changed
        // state instance and 2 an unchanged one.
        val stateDirty = if ((changed and 6) == 0) {
            (if (restartComposer.changedInstance(state)) 4 else 2) or changed
        } else {
            changed
        }
        // The onClick bits work the same way, with 32 for changed and 16 for unchanged; for
        // example, changed 0 with both arguments unchanged gives 2 or 16 = 18.
        val dirty = if ((changed and 0x30) == 0) {
            stateDirty or (if (restartComposer.changedInstance(onClick)) 32 else 16)
        } else {
            stateDirty
        }
        // dirty and 0x13 equals 18 only when both arguments are unchanged and bit 0 is clear; a
        // changed state gives 4 or 16 = 20, which masks to 16, so the body runs.
        if ((dirty and 0x13) == 18 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            val activity = findActivity(restartComposer.consume(LocalContext) as Context)
            // The target is 270 when selected and 90 otherwise, so each toggle starts an animation
            // between them; the value is read only in the unselected icon branch.
            val rotation = animateFloatAsState(
                if (state.isSelected.value) 270.0f else 90.0f, null, "", restartComposer, 3072, 22
            )
            val chipModifier = androidx.compose.animation.c.a(Modifier, null, 3)
            val selectedState = state.isSelected
            val selected = selectedState.value
            val containerColor = ColorValues.containerDefault
            val selectedContainerColor = colorOf(268459688)
            val textMain = CraftsmenColors.textMain
            val chipColors = ChipDefaults.colors(
                containerColor, textMain, selectedContainerColor, textMain, restartComposer, 3452
            )
            val borderWidth = chipBorderWidth
            val chipBorder = ChipDefaults.border(
                true, selectedState.value, textMain, colorOf(4278214312L), borderWidth, borderWidth,
                restartComposer, 48
            )
            val shape = chipShape
            restartComposer.startReplaceGroup(863389817)
            // The click lambda is rebuilt when the state or activity instance changes or when the
            // onClick bits of dirty read 32; otherwise the remembered lambda is reused, so the
            // chip gets the same lambda across recompositions.
            val clickChanged = restartComposer.changedInstance(state) or ((dirty and 0x70) == 32) or
                restartComposer.changedInstance(activity)
            var clickValue = restartComposer.rememberedValue()
            if (clickChanged || clickValue === Composer.Empty) {
                clickValue = ExpandToggleAction(state, onClick, activity)
                restartComposer.updateRememberedValue(clickValue)
            }
            val onChipClick = clickValue as () -> Unit
            restartComposer.end(false)
            filterChip(
                selected,
                onChipClick,
                composableLambda(801860811, { labelComposerValue: Any?, labelChanged: Any? ->
                    val labelComposer = labelComposerValue as Composer
                    // The label lambda skips its own body under the same unchanged-and-skipping
                    // test as the outer function.
                    if (((labelChanged as Number).toInt() and 3) == 2 && labelComposer.skipping) {
                        labelComposer.skipToGroupEnd()
                    } else {
                        textLabel(
                            state.text.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, labelComposer, 0, 0, 131070
                        )
                    }
                    Unit
                }, restartComposer),
                chipModifier,
                false,
                null,
                composableLambda(-144610489, { iconComposerValue: Any?, iconChanged: Any? ->
                    val iconComposer = iconComposerValue as Composer
                    if (((iconChanged as Number).toInt() and 3) == 2 && iconComposer.skipping) {
                        iconComposer.skipToGroupEnd()
                    } else {
                        val expanded = state.isSelected.value
                        val companion = Modifier
                        // Each branch sits in a replace group with its own key, so switching
                        // selection replaces the icon group instead of reusing the other branch's
                        // slots.
                        if (expanded) {
                            iconComposer.startReplaceGroup(1179580473)
                            val iconSize = androidx.compose.foundation.layout.f.l(companion, 20f)
                            val iconModifier = androidx.compose.foundation.layout.e.f(
                                iconSize.background(colorOf(855662248), chipShape), 2f
                            )
                            val painter = loadPainter(2131231093, iconComposer, 0)
                            iconImage(painter, null, iconModifier, colorOf(4278214312L), iconComposer, 48, 0)
                            iconComposer.endReplaceGroup()
                        } else {
                            iconComposer.startReplaceGroup(1180026904)
                            val iconModifier = rotateModifier(
                                androidx.compose.foundation.layout.f.l(companion, 16f),
                                (rotation.value as Number).toFloat()
                            )
                            iconImage(
                                loadPainter(2131231462, iconComposer, 0), null, iconModifier,
                                CraftsmenColors.textMain, iconComposer, 48, 0
                            )
                            iconComposer.endReplaceGroup()
                        }
                    }
                    Unit
                }, restartComposer),
                shape,
                chipColors,
                null,
                chipBorder,
                null,
                restartComposer,
                1573248,
                0
            )
        }
        // When a scope comes back, its block re-runs this function with the original changed
        // value, not dirty.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.block = ExpandableButtonRestart(state, onClick, changed)
        }
    }
}
