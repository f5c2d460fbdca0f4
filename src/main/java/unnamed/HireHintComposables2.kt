/*
 * Builds the hire section: a caption, a label, a toggle row, and a primary button that runs the
 * mark-as-hired callback. Both the switch and the clickable label text write the same hide-hint
 * MutableState, so tapping either one changes what the switch shows on the next recomposition. The
 * button reads the loading state's value, so its spinner follows that state as it changes.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun renderHintToggle(hideHintState: MutableState<Boolean>) {
    val endPadding = 16.dp
    val paddedModifier = Modifier.padding(start = 2.dp, end = endPadding)
    val rowModifier = paddedModifier.fillMaxWidth(1f)
    Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
        // Each callback is remembered with the state as key, so it is rebuilt only when a
        // different MutableState object is passed in.
        ToggleSwitch(
            hideHintState.value,
            remember(hideHintState) {
                { value: Boolean ->
                    hideHintState.value = value
                }
            }
        )
        TextComponents.LabelText(
            Modifier.clickable(
                onClick = remember(hideHintState) {
                    {
                        // Tapping the label inverts the stored value, so the label is a second
                        // touch target for the same switch.
                        hideHintState.value = !hideHintState.value
                    }
                }
            ).padding(4.dp),
            getStringResource(R.string.hire_hint_hide_toggle_label)
        )
    }
}

@Composable
fun renderHireSection(
    hideHintState: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    markAsHired: () -> Unit
) {
    // The spacers fix the vertical rhythm: 25 dp above the caption, 12 and 8 dp between text
    // blocks, then 16 dp before the button.
    val topSpacing = 25.dp
    SpacerComposable(Modifier.height(topSpacing))

    TextComponents.CaptionText(
        Modifier.padding(horizontal = 16.dp).fillMaxWidth(1f),
        getStringResource(R.string.hire_hint)
    )

    SpacerComposable(Modifier.height(12.dp))

    TextComponents.LabelText(
        Modifier.padding(horizontal = 16.dp).fillMaxWidth(1f),
        getStringResource(R.string.hire_hint_hide_label)
    )

    SpacerComposable(Modifier.height(8.dp))

    renderHintToggle(hideHintState)

    SpacerComposable(Modifier.height(16.dp))

    // The loading value is read here during composition, so a change to isLoading recomposes the
    // button.
    PrimaryButtonWithLoadingSpinner(
        Modifier.padding(horizontal = 16.dp).fillMaxWidth(1f),
        markAsHired,
        true,
        isLoading.value,
        content = HireButtonComposables.buttonContent
    )

    SpacerComposable(Modifier.height(8.dp))
}
