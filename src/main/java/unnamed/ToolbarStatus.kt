package unnamed

/** Compose's TextToolbarStatus (Shown, Hidden). */
typealias ToolbarStatus = androidx.compose.ui.platform.TextToolbarStatus
