package unnamed

/**
 * Holds any Identifiable items in a mutable list, so types can mix.
 */
data class ProfileOverviewOtherTools(
    val items: ArrayList<Identifiable>,
)
