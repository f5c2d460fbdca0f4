package unnamed

/** One tile of the mover inbox response, as the tile mapper reads it. */
typealias TileDto = InboxTileRemote
