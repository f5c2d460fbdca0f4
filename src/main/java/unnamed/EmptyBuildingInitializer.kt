/*
 * A BuildingCustomizer whose customize leaves the given RemoteWrapper untouched.
 */
package unnamed

object EmptyBuildingInitializer : BuildingCustomizer {
    override fun customize(building: RemoteWrapper) {}
}
