package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * A certificate upload sheet's button (CertificatesUploadBottomSheet, QblCertificatesUploadBottomSheet):
 * tappable while [state] is enabled, showing a progress indicator while its upload runs.
 */
@Composable
fun UploadButton(state: UploadButtonState, onClick: () -> Unit) {
    PrimaryButtonWithLoadingSpinner(
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
        enabled = state.isEnabled.value,
        isLoading = state.isLoading.value,
    ) {
        Text(stringResource(R.string.certificate_upload))
    }
}

/** Calls [onDone] once [state] reports its upload done (the sheet then closes itself). */
@Composable
fun UploadStateObserver(state: UploadButtonState, onDone: () -> Unit) {
    val currentOnDone = rememberUpdatedState(onDone)
    val isDone = state.isDone.value
    LaunchedEffect(isDone) {
        if (isDone) currentOnDone.value()
    }
}
