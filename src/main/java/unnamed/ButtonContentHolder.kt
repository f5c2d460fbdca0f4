/*
 * Holds reusable composable slots for a notes extras button. The label slot forwards the toggle
 * state, the notes label and the add-note accessibility string to ButtonHelper.ExtrasButton. The
 * status slot shows edit or add text depending on the status value, and the last slot draws
 * nothing.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import unnamed.ExtrasButtonStatus as DownPaymentType

object ButtonContentHolder {
    val labelContent:
        @Composable
        (MutableState<Boolean>) -> Unit =
        { toggleState ->
            ButtonHelper.ExtrasButton(
                toggleState,
                stringResource(R.string.ux_extras_button_notes_label),
                R.string.ux_accessibility_addNote,
                null,
            )
        }
    val statusContent:
        @Composable
        (DownPaymentType) -> Unit =
        { selectionState ->
            when (selectionState) {
                // Set shows the edit text and NotSet shows the add text, both in onSurface colour
                // with bodyLarge style.
                DownPaymentType.Set ->
                    Text(
                        text = stringResource(R.string.ux_extras_button_notes_status_edit),
                        color = LocalTheme.current.onSurface,
                        style = LocalTypography.current.bodyLarge,
                    )
                DownPaymentType.NotSet ->
                    Text(
                        text = stringResource(R.string.ux_extras_button_notes_status_add),
                        color = LocalTheme.current.onSurface,
                        style =
                            LocalTypography.current.bodyLarge,
                    )
            }
        }
    /**
     * A no-op slot for callers that must pass content but want nothing drawn.
     */
    val emptyContent:
        @Composable
        () -> Unit =
        {}
}
