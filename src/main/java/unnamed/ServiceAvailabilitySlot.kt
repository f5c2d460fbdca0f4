package unnamed

/** One available slot: a day id and a time range id (EmptyStream maps the remote item to it). */
typealias ServiceAvailabilitySlot = ServiceAvailabilityResult
