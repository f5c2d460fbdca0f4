/*
 * A blocking callable that inserts the given inbox entities through the DAO's insertion adapter in
 * one transaction, traced as a child of the active span.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.datasource.database.Database_Impl
import io.sentry.SpanStatus
import java.util.concurrent.Callable
// The DAOs' span source in its DbTransaction form (the insert trace's type).
import unnamed.SentryHub as TraceHub

class InboxInsertCallable(
  val dao: InboxDaoImpl,
  val entities: List<Inbox?>,
) : Callable<Unit> {
  override fun call() {
    val _span: DbTransaction? = TraceHub.getSpan()?.startChild("db.sql.room", "de.talrato.profis.partner.plugin.mover.features.inbox.datasources.database.InboxDao")
    val _db: Database_Impl = dao.database
    _db.beginTransaction()
    try {
      // If insertAll throws, endTransaction rolls the inserts back and the span finishes without
      // the OK status.
      dao.__insertionAdapterOfInbox.insertAll(entities)
      _db.setTransactionSuccessful()
      _span?.setStatus(SpanStatus.OK)
    } finally {
      _db.endTransaction()
      _span?.finish()
    }
  }
}
