package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The logout confirmation inside [LogoutDialogButton]'s dialog: the question "Do you really want to log out?"
 * (settings_logout_msg, as ActivationConfirmation asks it) in [colorDescription], with Cancel (closes the dialog
 * through [onDismiss]) and Log out (the session's [logout], then closes). [isLoggingOut] is the dialog's own flag,
 * set once the logout has started, so neither button can be tapped twice.
 */
@Composable
fun LogoutDialogContent(
    modifier: Modifier,
    colorDescription: Color,
    onDismiss: () -> Unit,
    isLoggingOut: MutableState<Boolean>,
) {
    Surface(modifier = modifier, shape = RoundedCornerShape(16.dp)) {
        Column(Modifier.padding(24.dp)) {
            Text(text = stringResource(R.string.settings_logout_msg), color = colorDescription)
            Spacer(Modifier.height(16.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss, enabled = !isLoggingOut.value) {
                    Text(stringResource(R.string.core_common_cancel_button))
                }
                TextButton(
                    onClick = {
                        isLoggingOut.value = true
                        logout()
                        onDismiss()
                    },
                    enabled = !isLoggingOut.value,
                ) {
                    Text(stringResource(R.string.account_settings_logout))
                }
            }
        }
    }
}
