/*
 * Inserts one notification-status entity inside a database transaction. The work is wrapped in a
 * Sentry child span when a parent span exists.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class NotificationStatusInsertCallable implements Callable {
    public final NotificationStatusDaoImpl database;
    public final NotificationItemLocal2 entity;

    public NotificationStatusInsertCallable(NotificationStatusDaoImpl database, NotificationItemLocal2 entity) {
        this.database = database;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        // This DAO name becomes the description of the child span.
        String str = "de.talrato.profis.partner.plugin.lessons.features.bottomnavigationstatistics.datasources.db.NotificationStatusDao";
        DbTransaction transaction = SentryHub.getSpan();
        DbTransaction span;
        // The span exists only when SentryHub.getSpan() returns non-null; every later use checks for
        // null.
        if (transaction != null) {
            span = transaction.startChild("db.sql.room", str);
        } else {
            span = null;
        }
        NotificationStatusDaoImpl dao = this.database;
        Database2 db = dao.database;
        // c() opens the transaction, s() marks it successful, and m() in the finally ends it. If
        // the insert throws, s() is never reached.
        db.c();
        try {
            dao.insertionAdapter.f(entity);
            db.s();
            if (span != null) {
                // OK is set only after a successful insert. If the insert fails, the span is still
                // finished, but without a status.
                span.setStatus(io.sentry.SpanStatus.OK);
            }
            return Unit.INSTANCE;
        } finally {
            db.m();
            if (span != null) {
                span.finish();
            }
        }
    }
}
