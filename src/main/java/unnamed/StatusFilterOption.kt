package unnamed

/**
 * The status filter's options (FilterHeaderState.statusFilter's identifiers); [value] is what the
 * inbox query sends as "statusFilter".
 */
enum class StatusFilterOption(val value: String) {
    NEW("NEW"),
    NEGOTIATING("NEGOTIATING"),
    ORDERED("ORDERED"),
    CANCELED("CANCELED"),
}
