package unnamed

/** The jobs inbox list's item key (LazyListBuilder): the tile's id, as ListWithBanner keys its items. */
fun getCachedKey(item: TileState): Any = item.id
