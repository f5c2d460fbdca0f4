/*
 * Supplies the delete statement for quoted inbox tile rows. Callers bind the pair id to
 * placeholder 1 and the row id to placeholder 2; only rows matching both are removed.
 */
package unnamed;

public final class DeleteQuotedInboxTileQuery extends SharedStatementHolder {
    public DeleteQuotedInboxTileQuery(Database2 database2) {
        super(database2);
    }

    @Override // unnamed.SharedStatementHolder
    public final String getSql() {
        return "DELETE FROM quoted_inbox_tile_local WHERE pair_id = ? AND id = ?";
    }
}
