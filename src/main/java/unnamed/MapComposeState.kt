package unnamed

import androidx.compose.runtime.State

/**
 * The map composable's current arguments, each held as an updated state (rememberUpdatedState) so the map's
 * nodes read the latest value when they are built: the camera position state, the map style JSON ([tag], null
 * for the default style) and the content padding (ProviderSupplier, MapViewLauncher).
 */
class MapComposeState(
    val cameraPositionState: State<MapCameraState>,
    val tag: State<String?>,
    val contentPadding: State<DimensionProvider>,
)
