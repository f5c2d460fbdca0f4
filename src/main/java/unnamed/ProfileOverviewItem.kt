package unnamed

/** An item of the profile overview list (sections, media, dividers): anything with an id. */
typealias ProfileOverviewItem = Identifiable
