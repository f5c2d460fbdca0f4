package unnamed

/** The profile overview's "service_availability" section (days, time ranges, availability) under the name its readers use. */
typealias ProfileOverviewAvailabilityResponse = ProfileOverviewServiceAvailabilityRemote
