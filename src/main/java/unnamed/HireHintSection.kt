/*
 * Builds a hint block of two texts, a checkbox row and a loading button. The caller owns both
 * states: the checkbox row flips hideHintState, and the button shows isLoading and runs
 * markAsHired when tapped. Each state's value is read during composition, so the part that uses it
 * redraws when the value changes.
 */
@file:JvmName("HireHintSection")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The checkbox and its label flip the same state, so a tap on either one toggles it.
 */
@Composable
fun HintToggleRow(hideHintState: MutableState<Boolean>) {
    Row(
        modifier = Modifier
            .padding(start = 2.dp, end = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Ignores the value the checkbox passes and inverts the current state, which is exactly
        // what a tap on the label does.
        Checkbox(
            checked = hideHintState.value,
            onCheckedChange = { hideHintState.value = !hideHintState.value }
        )

        // clickable comes before padding, so the 4 dp padding lies inside the tap area.
        Text(
            modifier = Modifier
                .clickable { hideHintState.value = !hideHintState.value }
                .padding(4.dp),
            style = LocalTypography.current.labelLarge,
            color = LocalTheme.current.gray,
            textAlign = TextAlign.Start,
            text = stringResource(2131952043)
        )
    }
}

/**
 * Emits its pieces without a container of its own, so the caller's layout arranges them.
 */
@Composable
fun HireHintContent(
    hideHintState: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    markAsHired: () -> Unit
) {
    Text(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        style = LocalTypography.current.bodyLarge,
        color = LocalTheme.current.textPrimary,
        text = stringResource(2131952044)
    )
    Spacer(modifier = Modifier.height(12.dp))
    Text(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        style = LocalTypography.current.labelLarge,
        color = LocalTheme.current.gray,
        text = stringResource(2131952042)
    )

    Spacer(modifier = Modifier.height(8.dp))

    HintToggleRow(hideHintState)

    Spacer(modifier = Modifier.height(16.dp))

    // Enabled stays fixed at true, and the button's look follows isLoading.value.
    LoadingPrimaryButton(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        text = stringResource(2131952041),
        onClick = markAsHired,
        isLoading = isLoading.value,
        enabled = true,
    )
    Spacer(modifier = Modifier.height(8.dp))
}
