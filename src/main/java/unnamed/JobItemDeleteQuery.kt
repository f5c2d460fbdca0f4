package unnamed

/**
 * Deletes one job_item row by its enquiry id (JobsDatabase.statementHolder, run by
 * DeleteJobCallable), beside ArchiveJobItemsQuery's archive statement of the same table.
 */
class JobItemDeleteQuery(database: Database2) : SharedStatementHolder(database) {
    override val sql: String
        get() = "\n        DELETE FROM job_item \n        WHERE enquiry_id =?\n        "
}
