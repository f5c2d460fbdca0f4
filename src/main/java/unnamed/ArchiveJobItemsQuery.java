/*
 * Supplies SQL that sets archived to 1 on every job_item row whose enquiry_id equals the single
 * bound parameter.
 */
package unnamed;

public final class ArchiveJobItemsQuery extends SharedStatementHolder {
    @Override
    public final String getSql() {
        return "\n        UPDATE job_item \n        SET archived = 1\n        WHERE enquiry_id =?\n        ";
    }

    public ArchiveJobItemsQuery(Database2 database) {
        super(database);
    }
}
