/*
 * Supplies shared SQL that sets a workspec row's last_enqueue_time. Bind the time first and the id
 * second.
 */
package unnamed;

public final class UpdateLastEnqueueTimeQuery extends SharedStatementHolder {
    public final String getSql() {
        return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
    }

    public UpdateLastEnqueueTimeQuery(Database2 database2) {
        super(database2);
    }
}
