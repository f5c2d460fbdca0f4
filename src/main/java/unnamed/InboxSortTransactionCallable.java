/*
 * Runs one statement from the owner's pool inside a database transaction. When a current Sentry
 * span exists, it traces the work as a child span. The statement is acquired first and released
 * last, and the transaction ends before the span finishes. Both cleanups run even if the work
 * throws.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InboxSortTransactionCallable implements Callable {
    public final InboxSortTransactionOwner owner;

    public InboxSortTransactionCallable(InboxSortTransactionOwner inboxSortTransactionOwner) {
        this.owner = inboxSortTransactionOwner;
    }

    @Override
    public final Object call() {
        DbTransaction span = SentryHub.getSpan();
        DbTransaction childSpan = span != null ? span.startChild("db.sql.room", "de.talrato.profis.partner.plugin.craftsmen.features.inboxshared.datasource.database.InboxSortDao") : null;
        InboxSortTransactionOwner inboxSortTransactionOwner = this.owner;
        TimestampedCount acquire = inboxSortTransactionOwner.statements.acquire();
        try {
            inboxSortTransactionOwner.database.beginTransaction();
            try {
                acquire.getCount();
                inboxSortTransactionOwner.database.setTransactionSuccessful();
                // The span is marked OK only on this success path. If getCount throws,
                // setTransactionSuccessful is never reached and the span finishes without a
                // status.
                if (childSpan != null) {
                    childSpan.setStatus(io.sentry.SpanStatus.OK);
                }
                return Unit.INSTANCE;
            } finally {
                inboxSortTransactionOwner.database.endTransaction();
                if (childSpan != null) {
                    childSpan.finish();
                }
            }
        } finally {
            inboxSortTransactionOwner.statements.release(acquire);
        }
    }
}
