/*
 * Compose dialog body that collects an email address and hands it to the caller. The text is held
 * in remembered state, and each edit re-checks it against Patterns.EMAIL_ADDRESS. The confirm
 * button stays disabled until that check passes. Abort calls onDismiss, and confirm passes the
 * current text to onSendEmail.
 */
package unnamed

import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

@Composable
fun EmailDialog(modifier: Modifier = Modifier, onDismiss: () -> Unit, onSendEmail: (String) -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val emailInputFocusRequester = FocusRequester()
    // Starts empty, so validity starts false and confirm is disabled on first display.
    val email = remember { mutableStateOf("") }
    val isEmailValid = remember {
        mutableStateOf(false)
    }
    // Keyed on Unit, so focus is requested once when the dialog enters composition and not on
    // later recompositions.
    LaunchedEffect(Unit) {
        emailInputFocusRequester.requestFocus()
    }

    Column(modifier = modifier) {
        Text(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.hint_email1),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )
        BasicTextField(
            value = email.value,
            onValueChange = {
                email.value = it
                isEmailValid.value = Patterns.EMAIL_ADDRESS.matcher(it).matches()
            },
            modifier = Modifier
                .height(160.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .padding(8.dp)
                .focusRequester(emailInputFocusRequester),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary)
        )
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.End
        ) {
            SecondaryButton(onClick = onDismiss) {
                Text(text = stringResource(id = R.string.abort_label))
            }
            // Sends the text exactly as typed, untrimmed.
            SecondaryButton(onClick = { onSendEmail(email.value) }, enabled = isEmailValid.value) {
                Text(text = stringResource(id = R.string.confirm_label))
            }
        }
    }
}
