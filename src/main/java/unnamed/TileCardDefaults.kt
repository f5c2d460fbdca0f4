package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable

/** The tiles' cards: Material 3's outlined-card border and the default card colours and elevation. */
object TileCardDefaults {
    @Composable fun cardBorder(): BorderStroke = CardDefaults.outlinedCardBorder()

    @Composable fun cardColors(): CardColors = CardDefaults.cardColors()

    @Composable fun cardElevation(): CardElevation = CardDefaults.cardElevation()

    /** The same border and colours under the names the price row's tile (PriceRow) reads. */
    @Composable fun border(): BorderStroke = cardBorder()

    @Composable fun colors(): CardColors = cardColors()
}
