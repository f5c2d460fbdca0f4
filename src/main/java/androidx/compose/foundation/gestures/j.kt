package androidx.compose.foundation.gestures

/** The app's lost name for [androidx.compose.foundation.gestures.ScrollableState]. */
typealias j = androidx.compose.foundation.gestures.ScrollableState
