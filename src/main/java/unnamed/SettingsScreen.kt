/*
 * Lays out an update prompt: a bold title and message, a multi-line text field bound to the state
 * holder's answer input, and a full-width submit button. The button is enabled only while the
 * input has non-blank text and no send is in progress, and it shows loading while sending.
 * Pressing it clears focus and then calls the holder's onSubmit.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun SettingsScreen(stateHolder: AnswerSubmitState) {
    Column(
            modifier = Modifier.fillMaxWidth().withContentDefaults(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        Column {
            Text(
                    text = stringResource(R.string.update_app_title),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.displaySmall
            )
            SpacerComposable(modifier = Modifier.height(16.dp))
            Text(
                    text = stringResource(R.string.update_app_message),
                    style = MaterialTheme.typography.bodyMedium
            )
        }
        SpacerComposable(modifier = Modifier.height(12.dp))
        ScrollableTextField(
                state = stateHolder.answerInput,
                modifier = Modifier.fillMaxWidth(),
                lineLimits = TextFieldLineLimits.MultiLine(minHeightInLines = 4, maxHeightInLines = 10),
                singleLine = true,
        )

        SpacerComposable(modifier = Modifier.height(20.dp))

        val focusManager = LocalFocusManager.current
        // isSending is read from a state value, so the enabled and loading flags update when a
        // send starts or ends. Input made only of spaces counts as blank and keeps the button
        // disabled.
        val submitButtonEnabled = stateHolder.answerInput.text.isNotBlank() && !stateHolder.isSending.value
        val isSending = stateHolder.isSending.value

        // Because it is keyed on focusManager and stateHolder, the click lambda survives
        // recompositions and is rebuilt only when one of them changes.
        val submitAction = remember(focusManager, stateHolder) {
            {
                // Focus is cleared before onSubmit runs, so the field is no longer focused once
                // sending begins.
                focusManager.clearFocus()
                stateHolder.onSubmit()
            }
        }
        SpinnerButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = submitAction,
                enabled = submitButtonEnabled,
                loading = isSending,
                content = { Text(text = stringResource(R.string.submit)) },
        )
    }
}

/**
 * A plugin's entry on the app's settings screen: its title, subtitle, text and the label of its
 * action (PluginConfig.getSettingsScreen()).
 */
data class SettingsScreen(
    val title: String,
    val subtitle: String,
    val text: String,
    val action: String,
)
