package androidx.compose.ui.focus

/** The app's lost name for [androidx.compose.ui.focus.FocusRequester]. */
typealias f = androidx.compose.ui.focus.FocusRequester
