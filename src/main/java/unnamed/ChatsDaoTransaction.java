/*
 * Runs one prepared update statement from updateFavoredAdapter inside a database transaction. When
 * a current span exists, the work is wrapped in a child tracing span. The statement is acquired
 * first and handed back to the adapter at the end on every path.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ChatsDaoTransaction implements Callable {
    public final ChatsDaoImpl database;

    public ChatsDaoTransaction(ChatsDaoImpl database) {
        this.database = database;
    }

    @Override
    public final Object call() {
        DbTransaction span = SentryHub.currentSpan();
        DbTransaction dbTransaction = null;
        if (span != null) {
            // Without a current span no child is created, and the later null checks skip every
            // span call.
            dbTransaction = span.startChild("db.sql.room", "de.talrato.profis.partner.plugin.portal.feature.chats.datasources.database.ChatsDao");
        }
        // Acquired before the outer try, so release runs only for a statement that was actually
        // obtained.
        androidx.sqlite.db.SupportSQLiteStatement acquire = database.updateFavoredAdapter.acquire();
        try {
            this.database.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Marked successful before endTransaction in the finally block commits. If
                // executeUpdateDelete throws, this line and the OK status are skipped and the
                // transaction rolls back.
                this.database.database.setTransactionSuccessful();
                if (dbTransaction != null) {
                    dbTransaction.setStatus(io.sentry.SpanStatus.OK);
                }
                return Unit.INSTANCE;
            } finally {
                // Runs on both success and failure, ending the transaction first and then
                // finishing the span, so the span covers the whole transaction.
                this.database.database.endTransaction();
                if (dbTransaction != null) {
                    dbTransaction.finish();
                }
            }
        } finally {
            this.database.updateFavoredAdapter.release(acquire);
        }
    }
}
