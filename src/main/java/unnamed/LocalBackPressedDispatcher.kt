package unnamed

/**
 * The software keyboard of [LocalActionCallbacks] as the messenger overview reads it: its onCancel
 * hides the keyboard once the pager has moved to the active tab.
 */
typealias LocalBackPressedDispatcher = LocalActionCallbacks
