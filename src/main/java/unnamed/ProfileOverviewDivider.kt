package unnamed

/** The divider between profile overview items ([ProfileDivider]) under the name the list state uses. */
typealias ProfileOverviewDivider = ProfileDivider
