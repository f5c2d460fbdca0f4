package unnamed

/** Compose's MutatePriority under the name the scrolling code uses. */
typealias ScrollPriority = androidx.compose.foundation.MutatePriority
