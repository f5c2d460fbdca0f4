package unnamed

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The card styles StyleDefaults builds for the app's cards (TitleCardKt2's tile, TextCardKt, the
 * attachment and inbox cards): Material 3's card colours and card elevation in their compiled call
 * forms.
 */
object ControlStyles {
    /** Card colours: container, content, disabled container and disabled content colour. */
    fun create(
        containerColor: Color,
        contentColor: Color,
        disabledContainerColor: Color,
        disabledContentColor: Color
    ): CardColors = CardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    /**
     * Card elevation in dp for the default, pressed, focused, hovered, dragged and disabled state
     * (CardDefaults.cardElevation); [mask] is the compiled call's defaults mask, every value here is
     * given.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun dropdownIconStyle(
        defaultElevation: Float,
        pressedElevation: Float,
        focusedElevation: Float,
        hoveredElevation: Float,
        draggedElevation: Float,
        disabledElevation: Float,
        mask: Int
    ): CardElevation = CardDefaults.cardElevation(
        defaultElevation = defaultElevation.dp,
        pressedElevation = pressedElevation.dp,
        focusedElevation = focusedElevation.dp,
        hoveredElevation = hoveredElevation.dp,
        draggedElevation = draggedElevation.dp,
        disabledElevation = disabledElevation.dp
    )
}
