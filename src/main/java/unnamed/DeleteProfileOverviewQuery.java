/*
 * Shared statement whose SQL deletes every row of profile_overview; the superclass holds the
 * database.
 */
package unnamed;

public final class DeleteProfileOverviewQuery extends SharedStatementHolder {
    @Override
    public final String getSql() {
        return "DELETE FROM profile_overview";
    }

    public DeleteProfileOverviewQuery(Database2 database) {
        super(database);
    }
}
