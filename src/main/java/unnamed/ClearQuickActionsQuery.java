/*
 * Supplies to the shared statement holder the SQL that deletes every row of
 * native_messenger_quick_actions.
 */
package unnamed;

public final class ClearQuickActionsQuery extends SharedStatementHolder {
    @Override // SharedStatementHolder
    public final String getSql() {
        return "DELETE FROM native_messenger_quick_actions";
    }

    public ClearQuickActionsQuery(Database2 database2) {
        super(database2);
    }
}
