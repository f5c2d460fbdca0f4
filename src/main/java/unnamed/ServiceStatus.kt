package unnamed

/** The status chip of a service or file row. */
typealias ServiceStatus = ChipsType
