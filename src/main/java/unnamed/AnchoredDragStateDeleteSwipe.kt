package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * The offer card's delete swipe (OfferComposables.SwipeableOfferCard), as CraftsmenStateHandler does it
 * for the request tiles: once the end-to-start swipe has passed 0.4 of the way, the tile's reject URL is
 * opened; the swipe is never confirmed, so the card springs back.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun AnchoredDragState.Companion.DeleteSwipe(
    density: Density,
    dragState: State<SwipeToDismissBoxState>,
    state: RequestsTileState
): SwipeToDismissBoxState =
    SwipeToDismissBoxState(
        initialValue = SwipeToDismissBoxValue.Settled,
        density = density,
        confirmValueChange = { value ->
            if (value == SwipeToDismissBoxValue.EndToStart && dragState.value.progress > 0.4f) {
                CraftsmenPlugin.dependencies().urlHandler.handle(state.rejectPairUrl)
            }
            false
        },
        positionalThreshold = { totalDistance -> totalDistance * 0.4f }
    )
