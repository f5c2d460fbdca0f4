package unnamed

/** Compose's layout orientation, under its lost name. */
typealias Cu2 = androidx.compose.foundation.gestures.Orientation
