/*
 * Compose sheet content for entering or editing a title. Typing updates a remembered field, and an
 * effect copies the field's text, trimmed, into the caller's TitledFieldState, along with the
 * field's focus. The state's isEditing flag picks the headline and the confirm label. The confirm
 * button is enabled only while the stored title passes isValidTitle. A second button calling the
 * delete callback appears only when isRequired is set.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.text.trim
// The primary button with its own content and colours: Material 3's Button.
import androidx.compose.material3.Button as ProfisPrimaryButton
// A category title is valid when not empty (the state holds it trimmed).
import unnamed.isValidInput as isValidTitle

@Composable
internal fun NameEditor(textState: TitledFieldState, upsert: () -> Unit, delete: () -> Unit) {
    // The parameters under the names the edit category sheet passes them by; the body reads the names below.
    val state = textState; val onConfirm = upsert; val onCancel = delete
    val contentModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .decorateContent()
    // Receives the same modifier the Column uses, so both work from one chain.
    ContentDecorationEffect(contentModifier)
    Column(modifier = contentModifier) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            text = if (state.isEditing) {
                stringResource(id = R.string.title_label1)
            } else {
                stringResource(id = R.string.title_label2)
            },
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyLarge
        )
        // Remembered once and seeded from the state's title at first composition; later outside
        // changes to state.title do not reset the field.
        val field = remember {
            TextFieldState7(TextFieldState4(state.title.value), labelText = mutableStateOf("Bezeichnung"))
        }
        // Copies the field's focus into the state on every recomposition, so the caller sees the
        // current focus.
        state.isFocused.value = field.hasFocus.value
        // Keeps the trimmed input in sync with the state's title
        LaunchedEffect(field.field.editBuffer) {
            state.title.value = field.field.editBuffer.toString().trim()
        }
        StateTextField(
            state = field,
            modifier = Modifier.fillMaxWidth(),
            textStyle = MaterialTheme.typography.titleMedium,
            appearance = TextFieldAppearance.Outlined
        )
        Spacer(modifier = Modifier.height(16.dp))
        ProfisPrimaryButton(
            onClick = { onConfirm() },
            modifier = Modifier.fillMaxWidth(),
            enabled = isValidTitle(state.title.value),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.surface,
                disabledContainerColor = MaterialTheme.colorScheme.disabledButtonContainer,
                disabledContentColor = MaterialTheme.colorScheme.surface
            )
        ) {
            Text(
                text = if (state.isEditing) {
                    stringResource(id = R.string.confirm_label)
                } else {
                    stringResource(id = R.string.confirm_label2)
                },
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.titleMedium
            )
        }
        // The cancel button, wired to the delete callback, is shown only for required entries.
        if (state.isRequired) {
            Spacer(modifier = Modifier.height(16.dp))
            SecondaryButton(onClick = { onCancel() }, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(id = R.string.abort_label))
            }
        }
    }
}
