package unnamed

/**
 * Compose material's DismissValue: where a swipe to dismiss has settled.
 */
typealias DismissValue = androidx.compose.material.DismissValue
