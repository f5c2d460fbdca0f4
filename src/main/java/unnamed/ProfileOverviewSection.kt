package unnamed

/** One section of the lessons profile overview, found by its id (the sections implement Identifiable). */
typealias ProfileOverviewSection = Identifiable
