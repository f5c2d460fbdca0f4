package unnamed

/** Compose material's swipe-to-dismiss state (Default, DismissedToEnd, DismissedToStart). */
typealias SwipeDismissValue = androidx.compose.material.DismissValue

/** Compose material's swipe-to-dismiss direction (StartToEnd, EndToStart). */
typealias SwipeDismissDirection = androidx.compose.material.DismissDirection
