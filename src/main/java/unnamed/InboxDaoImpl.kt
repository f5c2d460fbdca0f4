/*
 * A Room DAO for inbox rows in table "inobx". It replaces rows inside a suspending transaction,
 * streams an account's unarchived rows newest first, and deletes all rows. clear traces its work
 * as a child of the active Sentry span, and so does the insert path in InboxInsertCallable; each
 * marks its span OK only on success.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.datasource.database.Database_Impl
import io.sentry.SpanStatus
// The DAOs' span source in its DbTransaction form (the clear trace's type).
import unnamed.SentryHub as TraceHub
import androidx.room.withTransaction

public class InboxDaoImpl(
    @JvmField public val database: Database_Impl,
) : ItemStore2 {
  public val __converters: ConverterSet = ConverterSet()

  /**
   * Writes the rows for InboxInsertCallable, which reaches it through this DAO.
   */
  public val __insertionAdapterOfInbox: InboxInsertionAdapter = InboxInsertionAdapter(this, database)

  /** [__converters] under the name the inbox query (InboxQueryCallable) reads them by. */
  @JvmField public val lock: ConverterSet = __converters

  /**
   * Holds the delete-all statement, which clear acquires and releases around each run.
   */
  public val __preparedStmtOfClear: SharedStatementHolder = object : SharedStatementHolder(database) { override val sql: String = "DELETE FROM inobx" }

  public override suspend fun replaceItems(entities: List<Inbox?>) {
    // withTransaction runs ReplaceInboxCallable in one suspending Room transaction.
    database.withTransaction(ReplaceInboxCallable(this, entities))
  }

  public override fun getItem(account_id: String): ObservableQuery<Inbox?> {
    val _sql: String = """
        |
        |        SELECT *
        |        FROM inobx  
        |        WHERE account_id like ?
        |        AND is_archived = 0
        |        ORDER BY precise_last_message_at_millis DESC
        |        
        """.trimMargin()
    // The account id is matched with LIKE, so % and _ in account_id act as wildcards.
    val _statement: RoomSqlQuery = RoomSqlQuery.acquire(1, _sql)
    var _argIndex: Int = 1
    _statement.bindText(_argIndex, account_id)
    // The flow re-runs the query whenever table "inobx" changes and emits each result, outside a
    // transaction.
    return androidx.room.CoroutinesRoom.createFlow(database, false, arrayOf("inobx"), InboxQueryCallable(this, _statement))
  }

  public override fun clear() {
    // Traces the delete as a child of the currently active span, if any
    val _span: DbTransaction? = TraceHub.getSpan()?.startChild("db.sql.room", "de.talrato.profis.partner.plugin.mover.features.inbox.datasources.database.InboxDao")
    // Room's check that this blocking call is not made from a suspending transaction's context.
    database.assertNotSuspendingTransaction()
    val _stmt = __preparedStmtOfClear.acquire()
    try {
      database.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        database.setTransactionSuccessful()
        _span?.setStatus(SpanStatus.OK)
      } finally {
        // Without setTransactionSuccessful, endTransaction rolls the delete back, and the span
        // finishes without the OK status.
        database.endTransaction()
        _span?.finish()
      }
    } finally {
      // Released in the outer finally, so the shared statement is returned even when the
      // transaction throws.
      __preparedStmtOfClear.release(_stmt)
    }
  }
}
