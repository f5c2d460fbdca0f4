/*
 * Holds one profile location section as an immutable record, keyed by the id it exposes through
 * Identifiable, with nullable text fields, an optional map center and radius, and a non-null
 * travel preference list; the companion factories only forward their arguments to the MapLocation
 * and TravelPreferenceItem constructors.
 */
package unnamed

import com.google.maps.android.compose.CameraPositionState

/**
 * cameraPositionState is the only field with a default, so callers may omit it and get null.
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
    val cameraPositionState: CameraPositionState? = null
) : Identifiable {
    /** The section's pieces under the names ProfileMapper builds them by (LocationSection.AdventureLocation / .Milarepa). */
    companion object {
        fun AdventureLocation(latitude: Double, longitude: Double): MapLocation = MapLocation(latitude, longitude)

        fun Milarepa(textHtml: String, iconUrl: String?): TravelPreferenceItem = TravelPreferenceItem(textHtml, iconUrl)
    }
}
