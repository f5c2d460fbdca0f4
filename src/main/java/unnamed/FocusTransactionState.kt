package unnamed

/** Compose's FocusState under the name the focus event listener takes. */
typealias FocusTransactionState = androidx.compose.ui.focus.FocusState
