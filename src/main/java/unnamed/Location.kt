package unnamed

/**
 * Only id is required. Every other field except travelPreferenceItems may be null.
 */
data class Location(
    override val id: String,
    val editUrl: String?,
    val title: String?,
    val description: String?,
    val descriptionSubtle: String?,
    val street: String?,
    val city: String?,
    val center: MapLocation?,
    val travelRadiusInMeters: Int?,
    val phoneNumber: String?,
    val badge: ProfileOverviewBadge?,
    val travelPreferenceItems: List<TravelPreferenceItem>,
    val cameraPositionState: JH?
) : Identifiable
