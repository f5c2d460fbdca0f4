package unnamed

/** The mover inbox endpoint TileCacheManager refreshes its cached tiles from (/mover/sp/native/inbox, as InboxTileLoader reads it). */
typealias TileApi = InboxArchivedApi

/** One page of that endpoint: its inbox tiles. */
typealias TileResponse = InboxResponse

/** The order TileCacheManager stores the mapped tiles in: by the last message's precise time ([ValueComparator]). */
typealias TileComparator = ValueComparator

/** A tile of the mover inbox response as the cached row of [accountId] ([InboxTileMapper.toEntity]); null when it lacks its key fields. */
fun TileDto.toEntity(accountId: String): InboxTileLocal? = InboxTileMapper.toEntity(this, accountId)
