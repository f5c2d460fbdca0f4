/*
 * Renders a scrolling screen that explains e-mail removal, with the user's address highlighted
 * inside the message text. Ticking the checkbox, or tapping its label, toggles local state that
 * enables the Remove button. The button only invokes the supplied callback, so the removal itself
 * happens in the caller. The toggle is held with remember, not rememberSaveable, so it resets when
 * this composable leaves composition or the activity is recreated.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun RemoveEmailSection(userEmail: String, onRemoveClick: () -> Unit) {

    // Despite the name, no dialog is shown here; this is the confirmation checkbox state, and its
    // only effect is to enable the Remove button.
    var showConfirmDialog by remember { mutableStateOf(false) }

    val title = stringResource(R.string.not_your_email_title)
    val message = stringResource(R.string.not_your_email_message)
    val emailPlaceholder = "%s"
    val messageWithEmail = message.replace(emailPlaceholder, userEmail)
    // Only the first occurrence is highlighted, even if the template contains %s more than once.
    val emailStartIndex = messageWithEmail.indexOf(userEmail)

    // Highlights the inserted e-mail address inside the message
    val messageWithEmailSpanned = buildAnnotatedString {
        append(messageWithEmail)

        // The end index is exclusive: an address of length 5 starting at 7 styles characters 7
        // through 11.
        addStyle(
            SpanStyle(color = LocalTheme.current.title),
            emailStartIndex,
            userEmail.length + emailStartIndex
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.screenBackground, RectangleShape)
            .verticalScroll(rememberScrollState())
    ) {
        // The title is capped at two lines and ellipsized; the message below has no line limit.
        Text(
            title,
            Modifier.fillMaxWidth().padding(horizontal = 15.dp),
            color = AppTheme.colors.titleText,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTheme.typography.headline
        )
        Spacer(Modifier.height(16.dp))
        Text(
            messageWithEmailSpanned,
            Modifier.padding(horizontal = 16.dp),
            color = AppTheme.colors.bodyText,
            style = AppTheme.typography.body
        )
        Row(modifier = Modifier.padding(horizontal = 16.dp)) {
            // The checkbox and the label click below write the same state, so the whole row acts
            // as one toggle.
            Checkbox(
                checked = showConfirmDialog,
                onCheckedChange = { showConfirmDialog = it },
                modifier = Modifier.padding(top = 8.dp)
            )
            // Passing indication = null removes the ripple, so tapping the label gives no visual
            // feedback beyond the checkbox changing.
            Text(
                stringResource(R.string.yes_remove_email),
                Modifier
                    .padding(top = 16.dp, end = 16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { showConfirmDialog = !showConfirmDialog },
                color = AppTheme.colors.bodyText,
                style = AppTheme.typography.label
            )
        }
        Text(
            stringResource(R.string.remove_email_note),
            Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = AppTheme.colors.bodyText,
            style = AppTheme.typography.subtitle
        )
        Text(
            stringResource(R.string.remove_email_info),
            Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = AppTheme.colors.bodyText
        )
        Spacer(Modifier.height(16.dp))
        Spacer(Modifier.weight(1f))
        // The callback takes no arguments, so the caller must already know which address to
        // remove.
        Button(
            onClick = onRemoveClick,
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            enabled = showConfirmDialog,
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.buttonBackground,
                contentColor = AppTheme.colors.buttonText,
                disabledContainerColor = AppTheme.colors.disabledButtonBackground,
                disabledContentColor = AppTheme.colors.disabledButtonText
            )
        ) {
            Text(stringResource(R.string.remove))
        }
        Spacer(Modifier.height(64.dp))
    }
}
