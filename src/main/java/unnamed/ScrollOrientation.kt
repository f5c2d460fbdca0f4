package unnamed

/** Compose's scroll [androidx.compose.foundation.gestures.Orientation] under the name the scroll code uses. */
typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation
