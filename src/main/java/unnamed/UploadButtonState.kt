package unnamed

import androidx.compose.runtime.State

/**
 * The state of one button of a certificate upload sheet (CertificatesUploadBottomSheet,
 * QblCertificatesUploadBottomSheet): whether it can be tapped, whether its upload runs, and, for the
 * sheet's dismissal observer, whether the upload is done.
 */
class UploadButtonState(
    val isEnabled: State<Boolean>,
    val isLoading: State<Boolean>,
    val isDone: State<Boolean>,
)
