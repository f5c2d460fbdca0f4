package unnamed

/**
 * The map controller as the camera listener stubs hold it (MapController hands itself in for each listener it
 * sets): the stubs write the camera events into [controller]'s camera position state.
 */
class MapListenerAdapter(@JvmField val controller: MapController)
