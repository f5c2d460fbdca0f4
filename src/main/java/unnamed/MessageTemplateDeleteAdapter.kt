package unnamed

/**
 * The mover message-templates DAO's shared delete statement (MessageTemplatesDaoImpl.deleteAdapter, run by
 * its clearAll() under the MessageTemplatesDao span): removes every row of the `message_templates` table
 * (the table of the mover Database_Impl's schema).
 */
class MessageTemplateDeleteAdapter(database: Database2) : SharedStatementHolder(database) {
    override val sql: String
        get() = "DELETE FROM message_templates"
}
