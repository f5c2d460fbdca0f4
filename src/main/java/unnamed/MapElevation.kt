package unnamed

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The elevation of a map card (GeoShapeMap's card). */
object MapElevation {
    /** A card elevation of [elevation] in every state. */
    @Composable
    fun of(elevation: Dp): CardElevation = CardDefaults.cardElevation(defaultElevation = elevation)
}
