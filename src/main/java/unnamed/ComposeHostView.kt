package unnamed

/** Compose's [androidx.compose.ui.platform.AbstractComposeView], the view a composition strategy installs on. */
typealias ComposeHostView = androidx.compose.ui.platform.AbstractComposeView
