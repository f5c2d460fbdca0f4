package unnamed

/**
 * Whether the inbox filter row shows its "show all" action (FilterChipsManager.chipsState, read by
 * InboxChipsKt's ChipsRow): true while a filter is active, i.e. a chip is selected or a filter query
 * is set.
 */
fun ChipsState(chips: List<FilterChip>, query: List<Pair<String, String>>): ChipsState =
    query.isNotEmpty() || chips.any { it.loadingFlow.value }

/** The chips state as a type (InboxCustomerRepository holds one in a flow): whether a filter is active. */
typealias ChipsState = Boolean
