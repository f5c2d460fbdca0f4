package unnamed

/**
 * The direction of a swipe to dismiss (StartToEnd, EndToStart): Compose material's
 * DismissDirection.
 */
typealias DismissDirection = androidx.compose.material.DismissDirection
