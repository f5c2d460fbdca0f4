package unnamed

/** Compose foundation's MutatePriority, which the files of this package name without an import. */
typealias MutatePriority = androidx.compose.foundation.MutatePriority
