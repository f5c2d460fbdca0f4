package unnamed

/**
 * A jobs tile's unique id (ListBanner keys its LazyColumn rows by it): the tile's pair. Written beside
 * TileState, so the data class's equals / copy stay as they are.
 */
val TileState.id: String get() = pairUuid
