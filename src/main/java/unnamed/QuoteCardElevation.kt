package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The shadow elevation of a quote template card (QuoteTemplatesContent's UnderlinedSurface): [level] dp, as
 * CardElevationDefaults takes a card's elevation as a plain number of dp.
 */
@Composable
fun quoteCardElevation(level: Int): Dp = level.dp
