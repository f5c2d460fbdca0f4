package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The price row's square tile content (PriceRow): the add-file icon centred in the tile, the way the
 * share card shows it in its icon box (decorative: no content description).
 */
@Composable
fun PriceTileContent() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(R.drawable.ic_add_file),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }
}
