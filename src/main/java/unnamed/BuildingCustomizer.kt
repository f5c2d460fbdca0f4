package unnamed

/** Customizes a map building before it is shown (EmptyBuildingInitializer leaves it as it is). */
interface BuildingCustomizer {
    fun customize(building: RemoteWrapper)
}
