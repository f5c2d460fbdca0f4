package unnamed

/**
 * The archived inbox DAO's shared statement (ArchivedInboxTileDaoImpl.statement, the `deleteAdapter` that
 * DeleteInboxArchivedCallable binds two keys to under the InboxArchivedDao span): deletes the one archived tile
 * with the table's key (pair_id, id), the pair id bound as argument 1 and the tile id as argument 2 (the order of
 * ArchivedInboxTileDaoImpl.delete's "pair_id in (...) AND id = ?").
 */
class ArchivedInboxTileStatement(database: Database2) : SharedStatementHolder(database) {
    override val sql: String
        get() = "DELETE FROM archived_inbox_tile_local WHERE pair_id = ? AND id = ?"
}
