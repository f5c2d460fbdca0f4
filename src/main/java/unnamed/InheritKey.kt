package unnamed

/** Compose's DialogProperties (dismiss on back / outside click, secure flag policy, platform width). */
typealias InheritKey = androidx.compose.ui.window.DialogProperties
