/*
 * Inserts a list of inbox quoted items through the DAO's insertion adapter inside one database
 * transaction, under a db.sql.room child span when a Sentry span is active.
 */
package unnamed;

import io.sentry.ISpan;

import java.util.List;
import java.util.concurrent.Callable;

import io.sentry.SpanStatus;

import kotlin.Unit;

public final class InsertInboxQuotedCallable implements Callable {
    public final InboxQuotedDaoImpl dao;
    public final List items;

    public InsertInboxQuotedCallable(InboxQuotedDaoImpl dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object call() {
        ISpan parentSpan = TraceHub.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room",
                    "de.talrato.profis.partner.plugin.craftsmen.features.inboxquoted.datasource.database.InboxQuotedDao");
        } else {
            span = null;
        }
        InboxQuotedDaoImpl dao = this.dao;
        LocalDatabase database = dao.database;
        // endTransaction in the finally block commits only if setTransactionSuccessful ran; if
        // insert throws, the whole batch is rolled back and the span finishes without an OK
        // status.
        database.beginTransaction();
        try {
            dao.insertionAdapter.insert(items);
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            // Unit.INSTANCE stands for "no result" to Kotlin callers.
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
