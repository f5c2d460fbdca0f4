package unnamed

/** The mover inbox tiles' DAO (TileCacheManager's dao): the database's inbox DAO, [ItemStore2]. */
typealias TileDao = ItemStore2
