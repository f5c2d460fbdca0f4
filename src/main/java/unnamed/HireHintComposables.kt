/*
 * Builds the hire-hint section as a column of pieces: a hint label, a warning text, a hide-hint
 * switch row and a primary button that runs markAsHired. HideHintSwitch creates the switch's
 * change handler and the label's click handler from the same hideHintState, so the caller holds
 * that flag. The button's spinner follows isLoading, which the caller also holds. The file-level
 * JvmName lets Java code call these functions through the class HireHintComposables.
 */
@file:JvmName("HireHintComposables")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Row with a switch and a clickable label, both bound to [hideHintState].
 */
@Composable
fun HideHintSwitch(hideHintState: MutableState<Boolean>) {
    val columnModifier = Modifier
        .padding(start = 2.dp, end = 16.dp)
        .fillMaxWidth()
    Row(
        modifier = columnModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Switch(
            checked = hideHintState.value,
            onCheckedChange = remember(hideHintState) {
                // Because remember is keyed on hideHintState, the same handler object is kept
                // across recompositions and rebuilt only when a different state object is passed
                // in.
                HideHintOnCheckedChange(hideHintState)
            }
        )
        BasicText(
            text = getStringResource(R.string.hide_help_hint),
            modifier = Modifier.clickable(
                onClick = remember(hideHintState) {
                    // This uses the same key as the switch's handler, so the label's click handler
                    // is recreated only when the state object itself changes.
                    HideHintAction(hideHintState, 0)
                }
            )
                .padding(4.dp)
        )
    }
}

/**
 * Hint content with a hide-hint switch and a button that triggers [markAsHired].
 */
@Composable
@JvmName("HireHintContent")
fun HireHintComposablesContent(
    hideHintState: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    markAsHired: () -> Unit
) {
    Spacer(modifier = Modifier.height(25.dp))
    LabelText(
        text = getStringResource(R.string.hire_hint),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    )
    Spacer(modifier = Modifier.height(12.dp))
    BasicText(
        text = getStringResource(R.string.this_will_delete_all_customer_chats),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    )
    Spacer(modifier = Modifier.height(8.dp))
    HideHintSwitch(hideHintState = hideHintState)
    Spacer(modifier = Modifier.height(16.dp))
    // Reading isLoading.value here ties this content to the caller's loading flag, so changing
    // that flag recomposes the button with or without the spinner.
    PrimaryButtonWithLoadingSpinner(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        onClick = markAsHired,
        enabled = true,
        isLoading = isLoading.value,
        spinnerButtonContent = PrimaryButtonSpinnerHolder.spinnerButtonContent
    )
    Spacer(modifier = Modifier.height(8.dp))
}
