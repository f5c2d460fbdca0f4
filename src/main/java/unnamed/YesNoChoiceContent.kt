/*
 * Lays out "Yes" and "No" selectable buttons side by side in a ConstraintLayout scope, plus an
 * optional circular icon pinned to the parent's end. A button is selected when selectedValue
 * equals its text, and each button passes that text to onSelectionChange. The scope's
 * helpersHashCode is recorded before the constraints are built and checked afterwards. If it
 * changed, onHidden runs as a side effect once the composition is applied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

@Composable
fun YesNoChoiceContent(
    visibilityState: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHidden: () -> Unit,
    selectedValue: String?,
    enabled: Boolean,
    colors: RadioButtonColors,
    onSelectionChange: (String) -> Unit,
    icon:Painter?,
    onIconClick: () -> Unit
) {

    // Written on every composition, before any layout is built.
    visibilityState.value = Unit
    // Snapshot taken before the constrainAs calls below, so the final check can see whether they
    // changed the scope's helpers.
    val previousHelpersHashCode = scope.helpersHashCode

    with(scope) {
        val (yesRef, noRef, iconRef) = createRefs()

        // An exact, case-sensitive match; a null or any other value leaves both buttons
        // unselected.
        val yesSelected = selectedValue == "Yes"
        SelectableTextButton(
            Modifier.constrainAs(yesRef) {
                start.linkTo(parent.start)
            },
            yesSelected,
            "Yes",
            enabled,
            colors,
            { onSelectionChange("Yes") },
        )
        val noSelected = selectedValue == "No"
        SelectableTextButton(
            Modifier.constrainAs(noRef) {
                // No is chained to Yes's end, so the pair stays packed from the parent's start.
                start.linkTo(yesRef.end)
            },
            noSelected,
            "No",
            enabled,
            colors,
            { onSelectionChange("No") },
        )

        // When icon is null, iconRef is still created but never constrained.
        if (icon != null) {
            // While disabled, clicks are still received but ignored by the onClick check, so the
            // icon keeps its 35dp hit area.
            val iconModifier = Modifier.constrainAs(iconRef) {
                end.linkTo(parent.end)
            }
                .size(35.dp)
                .clip(CircleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    // No ripple while disabled
                    indication = if (enabled) ripple() else null,
                    onClick = { if (enabled) onIconClick() }
                )
            // Disabled keeps the same colour at half its alpha.
            val iconTint = if (enabled) {
                LocalAppColors.current.iconColor
            } else {
                LocalAppColors.current.iconColor.copy(alpha = 0.5f)
            }
            // The empty string is passed as the icon's content description.
            IconBox(icon, "", iconModifier, iconTint)
        }
    }

    // SideEffect runs onHidden only after this composition is applied, and only when the hash
    // changed.
    if (scope.helpersHashCode != previousHelpersHashCode) {
        SideEffect(onHidden)
    }
}
