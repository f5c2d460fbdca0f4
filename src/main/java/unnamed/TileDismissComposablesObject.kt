package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The swipe backgrounds of material3's SwipeToDismissBox, as the offer card's delete swipe
 * (OfferComposables.SwipeableOfferCard) draws them: the same background as [TileDismissBackground]
 * (tint by swipe direction, labels fading in with the swipe's progress), read from a
 * [SwipeToDismissBoxState].
 */
object TileDismissComposables {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DeleteBackground(
        dragState: SwipeToDismissBoxState,
        state: TileDismissBackgroundState,
    ) {
        // The material3 direction as the tile backgrounds name it.
        val backgroundColor = derivedStateOf {
            state.backgroundColor(
                when (dragState.dismissDirection) {
                    SwipeToDismissBoxValue.StartToEnd -> SwipeAnchor.StartToEnd
                    SwipeToDismissBoxValue.EndToStart -> SwipeAnchor.EndToStart
                    SwipeToDismissBoxValue.Settled -> SwipeAnchor.Settled
                }
            )
        }
        // Swipe progress relative to the dismiss threshold, clamped to 0..1, as TileDismissBackground.
        val progress = derivedStateOf { (dragState.progress / 0.4f).coerceIn(0f, 1f) }
        val firstLayerColor = derivedStateOf { Color.White.copy(alpha = 1f - progress.value) }
        val secondLayerColor = derivedStateOf { Color.White.copy(alpha = progress.value) }

        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor.value.copy(alpha = progress.value), RectangleShape)
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            state.startToEndLabel?.let {
                tileLabelRow(
                    text = it,
                    icon = state.startToEndIcon?.let { iconRes -> painterResource(iconRes) },
                    firstLayerColor = firstLayerColor,
                    secondLayerColor = secondLayerColor,
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            state.endToStartLabel?.let {
                tileLabelRow(
                    text = it,
                    icon = state.endToStartIcon?.let { iconRes -> painterResource(iconRes) },
                    firstLayerColor = firstLayerColor,
                    secondLayerColor = secondLayerColor,
                )
            }
        }
    }
}
