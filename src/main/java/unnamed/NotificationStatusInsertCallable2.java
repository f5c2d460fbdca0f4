/*
 * Inserts one notification entity inside a database transaction and returns Unit. When a Sentry
 * span is active, the work is traced as a "db.sql.room" child span.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class NotificationStatusInsertCallable2 implements Callable {
   public final NotificationItemLocal $entity;
   public final NotificationStatusDaoImpl2 this$0;


   public NotificationStatusInsertCallable2(NotificationStatusDaoImpl2 dao, NotificationItemLocal entity) {
      this.this$0 = dao;
      this.$entity = entity;
   }

   @Override
   public final Object call() {
      TimestampContinuousClock parentSpan = SentryHub.getSpan();
      TimestampContinuousClock continuousClock;
      if(parentSpan != null) {
         continuousClock = parentSpan.startChild("db.sql.room", "de.talrato.profis.partner.plugin.events.features.bottomnavigationstatistics.datasources.db.NotificationStatusDao");
      } else {
         continuousClock = null;
      }

      NotificationStatusDaoImpl2 dao = this.this$0;
      Database2 database = dao.__db;
      // The transaction begins before the try so that endTransaction in finally pairs with it;
      // setTransactionSuccessful and the OK status are reached only if insert returns normally.
      database.beginTransaction();

      try {
         dao.insertAdapter.insert(this.$entity);
         database.setTransactionSuccessful();
         if(continuousClock != null) {
            continuousClock.setStatus(io.sentry.SpanStatus.OK);
         }

         return Unit.INSTANCE;
      } finally {
         // Runs on success and on failure, closing the transaction and finishing the span; an
         // exception from insert still reaches the caller.
         database.endTransaction();
         if(continuousClock != null) {
            continuousClock.finish();
         }

      }
   }
}
