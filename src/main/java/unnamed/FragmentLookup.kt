package unnamed

/** Fragment look-ups of an activity (FragmentsHelper). */
typealias FragmentLookup = FragmentsHelper
