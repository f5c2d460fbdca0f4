/*
 * Forwards map building events to the IndoorStateHandler returned by provider on each call; level
 * activation is passed through, while building focus only reads the handler's class.
 */
package unnamed

internal class BuildingDelegate(val provider: StateValuePropertyReference) :
    MapController2.BuildingListener {
    override fun onLevelActivated(building: RemoteWrapper) {
        return (provider.invoke() as IndoorStateHandler).onLevelActivated(building)
    }

    override fun onBuildingFocused() {
        (provider.invoke() as IndoorStateHandler).javaClass
    }
}
