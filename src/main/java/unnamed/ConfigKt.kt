package unnamed

/**
 * The key a chat load request is compared by (ChatOverviewViewModel's distinctUntilChangedBy): the
 * request itself, so a load equal to the previous one (same kind, same key or size) is skipped.
 *
 * A function, not a class: the type name Config is used elsewhere in the tree for unrelated things
 * (a text field's selection state, build flags), which this selector does not have.
 */
fun Config(): (LoadParams) -> Any? = { load -> load }
