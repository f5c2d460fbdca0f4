package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A gap of [height] dp between the items of a column (the modifier first, as the callers pass it). */
@Composable
fun VerticalSpacer(modifier: Modifier, height: Int) {
    Spacer(modifier = modifier.height(height.dp))
}
