/*
 * Composable dialog content that takes the error dialog's state and renders its restart action
 * button through ButtonHelper, with no progress-bar placement given.
 */
package unnamed

import androidx.compose.runtime.Composable

internal object ErrorDialogStyles {

    val errorDialogContent: @Composable (MutableValue<ErrorDialogRootState>) -> Unit = { kgState ->
        ButtonHelper.showButton(
            kgState = kgState,
            text = CloudInfrastructureSection.resString(R.string.error_dialog_restart_action),
            callerName = 2131952244,
            isProgressBarCloseToButton = null,
        )
    }
}
