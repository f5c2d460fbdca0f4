package unnamed

/** Compose's window secure-flag policy (Inherit, SecureOn, SecureOff) under the name the dialog and badge options use. */
typealias AlignmentMode = androidx.compose.ui.window.SecureFlagPolicy
