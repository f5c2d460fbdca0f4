package unnamed

/**
 * The profile overview's service availability section (rendered by ProfileTabItemHost as
 * [ServiceAvailability]), under the parameter names ProfileMapper builds it with: bundle is the
 * availability grid, availability the available slots.
 */
@Suppress("FunctionName")
fun ProfileOverviewServiceAvailability(
    id: String,
    title: String?,
    description: String?,
    badge: ProfileOverviewBadge?,
    editUrl: String?,
    bundle: ServiceAvailabilityGrid,
    days: List<ServiceAvailabilityDay>,
    timeRanges: List<ServiceAvailabilityTimeRange>,
    availability: List<ServiceAvailabilitySlot>,
): ServiceAvailability = ServiceAvailability(
    id = id,
    title = title,
    description = description,
    badge = badge,
    editUrl = editUrl,
    grid = bundle,
    days = days,
    timeRanges = timeRanges,
    availabilities = availability,
)
