/*
 * Holds the display settings for a map, with value equality over all nine constructor properties.
 * It is a plain class that spells out equals, hashCode and toString by hand, so two instances
 * built from the same values compare equal, while no copy or component functions exist.
 */
package unnamed

import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.MapType
import java.util.Objects

/**
 * Defaults give a normal map type with every layer off, no camera bounds or style, and zoom
 * limited to 3 through 21.
 */
class MapProperties(
    val isBuildingEnabled: Boolean = false,
    val isIndoorEnabled: Boolean = false,
    val isMyLocationEnabled: Boolean = false,
    val isTrafficEnabled: Boolean = false,
    val latLngBoundsForCameraTarget: LatLngBounds? = null,
    val mapStyleOptions: MapStyleOptions? = null,
    val mapType: MapType = MapType.NORMAL,
    val maxZoomPreference: Float = 21f,
    val minZoomPreference: Float = 3f
) {
    /**
     * False for null or any non-MapProperties value; bounds and style compare through their own
     * equals, zoom floats by numeric value.
     */
    override fun equals(other: Any?): Boolean =
        other is MapProperties &&
            isBuildingEnabled == other.isBuildingEnabled &&
            isIndoorEnabled == other.isIndoorEnabled &&
            isMyLocationEnabled == other.isMyLocationEnabled &&
            isTrafficEnabled == other.isTrafficEnabled &&
            latLngBoundsForCameraTarget == other.latLngBoundsForCameraTarget &&
            mapStyleOptions == other.mapStyleOptions &&
            mapType == other.mapType &&
            maxZoomPreference == other.maxZoomPreference &&
            minZoomPreference == other.minZoomPreference

    /**
     * Hashes the same properties equals compares, in the same order, through Objects.hash, which
     * boxes each value.
     */
    override fun hashCode(): Int = Objects.hash(
        isBuildingEnabled,
        isIndoorEnabled,
        isMyLocationEnabled,
        isTrafficEnabled,
        latLngBoundsForCameraTarget,
        mapStyleOptions,
        mapType,
        maxZoomPreference,
        minZoomPreference
    )

    /**
     * Lists every property by name in declaration order.
     */
    override fun toString(): String =
        "MapProperties(isBuildingEnabled=$isBuildingEnabled, isIndoorEnabled=$isIndoorEnabled, " +
            "isMyLocationEnabled=$isMyLocationEnabled, isTrafficEnabled=$isTrafficEnabled, " +
            "latLngBoundsForCameraTarget=$latLngBoundsForCameraTarget, mapStyleOptions=$mapStyleOptions, " +
            "mapType=$mapType, maxZoomPreference=$maxZoomPreference, minZoomPreference=$minZoomPreference)"
}
