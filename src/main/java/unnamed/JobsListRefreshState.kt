package unnamed

/** The loaded jobs ([JobsListState.items]) under the name the banner list hands them to its refresh scroll connection by. */
val JobsListState.refreshState: MutableValue<List<TileState>> get() = items
