package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A card style's background colour (CardColors.kt's entry), as StyledText reads it. */
@Composable
fun cardBackgroundColor(style: CardStyle): Color = style.backgroundColor()

/** A card style's shadow elevation (CardColors.kt's entry), as StyledText reads it. */
@Composable
fun cardElevation(style: CardStyle): Dp = style.elevation()
