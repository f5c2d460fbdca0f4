@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

/**
 * Compose material's ThresholdConfig: how far a swipe to dismiss must go in one direction
 * (SwipeToDismissResolver hands each settled pair's direction to a (DismissDirection) -> threshold).
 */
typealias DismissThreshold = androidx.compose.material.ThresholdConfig
