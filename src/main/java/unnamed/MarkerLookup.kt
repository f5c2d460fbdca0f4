/*
 * Returns the first MapMarkerNode in the host's instances whose marker equals the given one, or
 * null when none matches.
 */
package unnamed

internal class MarkerLookup(
    private val host: MarkerCollection
) : (Marker5) -> MapMarkerNode? {

    override operator fun invoke(marker: Marker5): MapMarkerNode? {
        return host.instances
            .firstOrNull { it is MapMarkerNode && it.marker == marker } as MapMarkerNode?
    }
}
