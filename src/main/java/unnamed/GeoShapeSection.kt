/*
 * Shows a map card for one GeoShape inside a content surface sized to full width and 180 dp tall.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object GeoShapeSection {

    @Composable
    fun render(modifier: Modifier?, shape: GeoShape, contentDescription: String?) {
        // A null modifier falls back to an empty Modifier, and a null description becomes an empty
        // string before MapCardContent receives it.
        ContentSurface(
            modifier = (modifier ?: Modifier)
                .height(180.dp)
                .fillMaxWidth(),
            content = { with(MapCardContent(shape, contentDescription.orEmpty())) { Content() } },
        )
    }
}
