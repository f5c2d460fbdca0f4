/*
 * Reusable statement that adds one to period_count of the workspec row whose id is bound.
 */
package unnamed;

public final class IncrementPeriodCountQuery extends SharedStatementHolder {
    @Override
    public final String getSql() {
        return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
    }

    public IncrementPeriodCountQuery(Database2 database) {
        super(database);
    }
}
