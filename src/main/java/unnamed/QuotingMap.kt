/*
 * Shows a GeoShapeMap centred on the geo shape's centre, with the post code as the selected
 * position. Without a centre it renders nothing.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun QuotingMap(
    state: LocationState,
    modifier: Modifier,
) {
    Column {
        // Both branches read state.geoShape.value, so the map and its centre always come from the
        // same value.
        state.geoShape.value.center?.let { center ->
            GeoShapeMap(
                modifier = modifier,
                shape = BorderUtils.shape(0.dp),
                elevation = MapElevation.of(0.dp),
                center = center,
                geoShapeMapModel = state.geoShape.value,
                selectedSupplierPosition = state.postCode.value,
            )
        } ?: run {
            // The missing centre is only logged, and only in debug builds; otherwise the column
            // stays empty.
            if (BuildFlags.DEBUG) logWarning("[craftsmen][QuotingMap] Required parameter state.geoShape.value.center is null -> cannot display Map ")
        }
    }
}
