package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A spinner of [size] steps of 8dp (the mover SDUI bottom sheet's loading state passes 6: 48dp), in the
 * theme's primary colour.
 */
@Composable
fun LoadingIndicator(size: Int) {
    CircularProgressIndicator(modifier = Modifier.size((size * 8).dp))
}
