package unnamed

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** A card's elevation from a plain number of dp (the map card's `elevation`): Material 3's cardElevation. */
object CardElevationDefaults {
    @Composable
    fun elevation(elevation: Float): CardElevation = CardDefaults.cardElevation(defaultElevation = elevation.dp)
}
