package unnamed

/** Compose's text toolbar (copy / paste menu), as the selector reads it from LocalTextToolbar (ServiceSelectorScreens). */
typealias TextToolbarHandler = androidx.compose.ui.platform.TextToolbar
