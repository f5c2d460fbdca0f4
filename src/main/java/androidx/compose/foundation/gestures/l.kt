package androidx.compose.foundation.gestures

/** The app's lost name for [androidx.compose.foundation.gestures.ScrollScope]. */
typealias l = androidx.compose.foundation.gestures.ScrollScope
