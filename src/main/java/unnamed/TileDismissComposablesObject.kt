package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composable

/**
 * The swipe backgrounds of material3's SwipeToDismissBox, as the offer card's delete swipe
 * (OfferComposables.SwipeableOfferCard) draws them: [TileDismissBackground], fed with the
 * direction and progress read from a [SwipeToDismissBoxState].
 */
object TileDismissComposables {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DeleteBackground(
        dragState: SwipeToDismissBoxState,
        state: TileDismissBackgroundState,
    ) {
        TileDismissBackground(
            // The material3 direction as the tile backgrounds name it.
            direction = {
                when (dragState.dismissDirection) {
                    SwipeToDismissBoxValue.StartToEnd -> SwipeAnchor.StartToEnd
                    SwipeToDismissBoxValue.EndToStart -> SwipeAnchor.EndToStart
                    SwipeToDismissBoxValue.Settled -> SwipeAnchor.Settled
                }
            },
            swipeProgress = { dragState.progress },
            tileDismissBackgroundState = state,
        )
    }
}
