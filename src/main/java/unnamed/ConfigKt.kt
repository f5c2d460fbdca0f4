package unnamed

/**
 * The key a chat load request is compared by (ChatOverviewViewModel's distinctUntilChangedBy): the
 * request with the query it searches, so a load equal to the previous one (same kind, same key or size)
 * for the same query is skipped, and a new query's first load is not. A refresh (DeleteAction, as an
 * archive toggle sends it) is keyed by a fresh object, so it is never skipped, though its key (the last
 * row's time) is the one the refresh before it sent.
 *
 * A function, not a class: the type name Config is used elsewhere in the tree for unrelated things
 * (a text field's selection state, build flags), which this selector does not have.
 */
fun ChatOverviewViewModel.Config(): (LoadParams) -> Any? = { load -> if (load is InboxUpdate.DeleteAction) Any() else load to state.query.value }
