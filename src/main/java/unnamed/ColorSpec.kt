package unnamed

/** A border's width and brush. */
typealias ColorSpec = androidx.compose.foundation.BorderStroke
