/*
 * Maps a dismiss direction to a new DismissState, built with SwipeDismissComponents.DefaultSize on
 * each call.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.material.DismissState

object StateMapper : (DismissDirection) -> DismissState {
  override fun invoke(direction: DismissDirection) = DismissState(
    SwipeDismissComponents.DefaultSize,
  )
}
