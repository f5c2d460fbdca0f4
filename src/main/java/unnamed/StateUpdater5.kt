/*
 * Forwards each controller and Modifier2 value to InsetsPaddingKt.applyInsets, together with the
 * stored map wrapper.
 */
package unnamed

internal class StateUpdater5(private val mapWrapper: GoogleMapWrapper): (MapController, Modifier2) -> Unit {

    override fun invoke(controller: MapController, value: Modifier2) {
        InsetsPaddingKt.applyInsets(controller, mapWrapper, value)
    }
}
