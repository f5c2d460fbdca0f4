/*
 * Supplies SQL that deletes every row of badge_count to the shared statement holder built on the
 * given database.
 */
package unnamed;

public final class DeleteBadgeCountQuery extends SharedStatementHolder {
    @Override
    public final String getSql() {
        return "DELETE FROM badge_count";
    }

    public DeleteBadgeCountQuery(Database2 database) {
        super(database);
    }
}
