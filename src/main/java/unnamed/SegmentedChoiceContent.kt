/*
 * Lays out a label, Yes and No choice buttons and an optional icon inside a given
 * ConstraintLayoutScope. The label sits top-left, the two buttons sit side by side beneath it, and
 * the icon, when given, is pinned top-right as a 35dp circular clickable. A button shows as
 * selected when its label equals selectedValue, and clicking it reports that label through
 * onSelect. The helpers hash is compared before and after the constraints are rebuilt, and onClick
 * runs as a side effect when it changes. The suppressions allow access to members that are not
 * normally visible, such as helpersHashCode and reset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

@Composable
private fun SegmentedChoiceContent(
    anchor: ConstraintLayoutScope,
    selectedValue: String,
    toggleState: MutableState<Unit>,
    isChecked: Boolean,
    onClick: () -> Unit,
    icon: Painter?,
    onSelect: (String) -> Unit,
    isEnabled: Boolean,
    colors: ChoiceButtonColors,
) {
    toggleState.value = Unit
    // The hash is read before reset so it can be compared once the constraints below are rebuilt.
    val previousHelpersHashCode = anchor.helpersHashCode
    // Clears the scope's earlier constraint state so this pass builds it again from scratch.
    anchor.reset()
    with(anchor) {
        // All four refs are created even when there is no icon, so the set of refs is the same on
        // every pass.
        val (labelRef, yesRef, noRef, iconRef) = createRefs()
        // Checked and enabled gives the error colour, enabled alone gives labelText, and disabled
        // gives labelText at half alpha whether checked or not.
        val labelColor =
            when {
                isChecked && isEnabled -> LocalTheme.current.error
                isEnabled -> LocalTheme.current.labelText
                else ->
                    LocalTheme.current.labelText.copy(
                        alpha = 0.5f,
                    )
            }
        Text(
            text = "Label",
            modifier =
                Modifier.constrainAs(labelRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            color = labelColor,
            fontSize = 13.sp,
            lineHeight = 16.sp,
        )
        // Selection uses an exact string match, so "yes" or any other value selects neither
        // button.
        ChoiceButton(
            modifier =
                Modifier.constrainAs(yesRef) {
                    top.linkTo(labelRef.bottom)
                    start.linkTo(parent.start)
                },
            isSelected = selectedValue == "Yes",
            label = "Yes",
            enabled = isEnabled,
            colors = colors,
            onClick = { onSelect("Yes") },
        )
        // The No button's start is linked to the Yes button's end, which puts the two in one row
        // under the label.
        ChoiceButton(
            modifier =
                Modifier.constrainAs(noRef) {
                    top.linkTo(labelRef.bottom)
                    start.linkTo(yesRef.end)
                },
            isSelected = selectedValue == "No",
            label = "No",
            enabled = isEnabled,
            colors = colors,
            onClick = { onSelect("No") },
        )
        icon?.let {
            val actionSurface =
                Modifier
                    .constrainAs(iconRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }.size(35.dp)
                    .clip(CircleShape)
            // The remembered interaction source is kept across recompositions for as long as the
            // icon is shown.
            val actionInteractionSource = remember { MutableInteractionSource() }
            // Only the enabled state shows a ripple; the disabled state has no visual feedback.
            val actionIndication =
                if (isEnabled) {
                    ripple()
                } else {
                    null
                }
            val actionInteraction =
                actionSurface
                    .clickable(
                        interactionSource = actionInteractionSource,
                        indication = actionIndication,
                        onClick = {},
                    )
            // When disabled, the tint is reduced to half alpha, matching the disabled label.
            val tintColor =
                if (isEnabled) {
                    LocalTheme.current.iconTint
                } else {
                    LocalTheme.current.iconTint.copy(
                        alpha = 0.5f,
                    )
                }
            Icon(
                painter = it,
                contentDescription = "",
                modifier = actionInteraction,
                tint = tintColor,
            )
        }
    }
    // Helper constraints changed since the last pass, so the layout has to be informed.
    if (anchor.helpersHashCode != previousHelpersHashCode) {
        // onClick is used as the side-effect block, so it runs after this composition is applied,
        // not on a user click.
        SideEffect(onClick)
    }
}
