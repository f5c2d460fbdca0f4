package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** The info dialog: [title] over the text of [textRes], closed by its OK button or by dismissing it. */
private val infoDialogOf: @Composable (MutableState<Boolean>, String, Int, (() -> Unit)?) -> Unit =
    { showDialog, title, textRes, onDismiss ->
        val close = { showDialog.value = false; onDismiss?.invoke(); Unit }
        AlertDialog(
            onDismissRequest = close,
            title = { Text(title) },
            text = { Text(stringResource(textRes)) },
            confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.confirmation_ok)) } },
        )
    }

/** The dialogs as the hand-compiled cards call them, with the composer passed on. */
object ButtonHelper {
    /**
     * Shows the info dialog while [showDialog] is set (e.g. CertificateCard's certificate info); closing it
     * clears [showDialog] and runs [onDismiss], if any.
     */
    @Suppress("UNCHECKED_CAST")
    fun show(showDialog: MutableState<Boolean>, title: String, textRes: Int, onDismiss: (() -> Unit)?, composer: Composer, changed: Int) {
        // The compiled lambda is Compose's ComposableLambda; Kotlin's cast to one function arity would reject it.
        (infoDialogOf as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(showDialog, title, textRes, onDismiss, composer, changed)
    }

    /**
     * The extras button (ButtonContentHolder's notes button): a text button with [label], described by
     * [contentDescriptionRes] for accessibility; a click flips [toggleState] and runs [onClick], if any.
     */
    @Composable
    fun ExtrasButton(toggleState: MutableState<Boolean>, label: String, contentDescriptionRes: Int, onClick: (() -> Unit)?) {
        val description = stringResource(contentDescriptionRes)
        TextButton(
            onClick = { toggleState.value = !toggleState.value; onClick?.invoke() },
            modifier = Modifier.semantics { contentDescription = description },
        ) { Text(label) }
    }

    /** [ExtrasButton] under the name the quote form's save button (ComposableSingletons8) calls it by. */
    @Composable
    fun stateButton(toggleState: MutableState<Boolean>, label: String, contentDescriptionRes: Int, onClick: (() -> Unit)?) =
        ExtrasButton(toggleState, label, contentDescriptionRes, onClick)

    /** [ExtrasButton] under the name the error dialog's restart button (ErrorDialogStyles) calls it by. */
    @Composable
    fun showButton(kgState: MutableState<Boolean>, text: String, callerName: Int, isProgressBarCloseToButton: (() -> Unit)?) =
        ExtrasButton(kgState, text, callerName, isProgressBarCloseToButton)
}
