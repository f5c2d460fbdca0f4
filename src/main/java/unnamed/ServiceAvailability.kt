package unnamed

/**
 * id fulfils Identifiable. The list fields are non-null but may be empty.
 */
data class ServiceAvailability(
    override val id: String,
    val title: String?,
    val description: String?,
    val badge: ProfileOverviewBadge?,
    val editUrl: String?,
    val grid: ServiceAvailabilityGrid,
    val days: List<ServiceAvailabilityDay>,
    val timeRanges: List<ServiceAvailabilityTimeRange>,
    val availabilities: List<ServiceAvailabilitySlot>,
) : Identifiable {
    /** The section's link (UrlContent's header opens it): its edit page, empty when none is given. */
    val url: String get() = editUrl.orEmpty()
}
