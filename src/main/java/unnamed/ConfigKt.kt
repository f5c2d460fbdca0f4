package unnamed

/**
 * The key a chat load request is compared by (ChatOverviewViewModel's distinctUntilChangedBy): the
 * request with the query it searches, so a load equal to the previous one (same kind, same key or size)
 * for the same query is skipped, and a new query's first load is not.
 *
 * A function, not a class: the type name Config is used elsewhere in the tree for unrelated things
 * (a text field's selection state, build flags), which this selector does not have.
 */
fun ChatOverviewViewModel.Config(): (LoadParams) -> Any? = { load -> load to state.query.value }
