package unnamed

/**
 * The craftsmen modified-quote DAO's shared delete statement (ModifiedQuoteDaoImpl.deleteAdapter, run by
 * DeleteCurrentModifiedQuoteCallable with the quote id bound at 1): removes the `current_modified_quote`
 * row of that quote (the table and key ModifiedQuoteDeleter uses).
 */
class ModifiedQuoteDeleteStatement(database: Database2) : SharedStatementHolder(database) {
    override val sql: String
        get() = "DELETE FROM current_modified_quote WHERE quote_id = ?"
}
