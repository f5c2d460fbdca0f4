package androidx.compose.ui.focus

/** The app's lost name for [androidx.compose.ui.focus.FocusState]. */
typealias c = androidx.compose.ui.focus.FocusState
