package androidx.compose.ui

/** The app's lost name for [Modifier]. */
typealias d = Modifier
