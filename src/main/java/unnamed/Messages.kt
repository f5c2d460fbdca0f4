package unnamed

/** The snackbar messages (showError / showMessage) under the name ProfileEditViewModel uses. */
typealias Messages = SnackbarMessages
