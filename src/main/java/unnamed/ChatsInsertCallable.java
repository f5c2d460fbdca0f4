/*
 * Inserts a list of chat rows in one Room transaction and returns the ids from the insert adapter.
 * When a parent Sentry span is active, the work runs inside a child span.
 */
package unnamed;

import androidx.room.RoomDatabase;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChatsInsertCallable implements Callable {
   public final ChatsDaoImpl database;
   public final List items;

   public ChatsInsertCallable(ChatsDaoImpl database, List items) {
      this.database = database;
      this.items = items;
   }

   public final Object call() {
      Pj1 parentSpan = eE3.d();
      Pj1 span;
      if (parentSpan != null) {
         span = parentSpan.z("db.sql.room", "de.talrato.profis.partner.plugin.portal.feature.chats.datasources.database.ChatsDao");
      } else {
         span = null;
      }

      ChatsDaoImpl dao = this.database;
      RoomDatabase roomDatabase = dao.database;
      roomDatabase.beginTransaction();

      List ids;
      try {
         ids = dao.insertAdapter.g(this.items);
         // Marking success before endTransaction is what commits. If g throws, the transaction
         // rolls back and the span ends without an OK status.
         roomDatabase.setTransactionSuccessful();
         if (span != null) {
            span.d(io.sentry.SpanStatus.OK);
         }
      } finally {
         // Runs on both paths, so the transaction is always ended and any span finished.
         roomDatabase.endTransaction();
         if (span != null) {
            span.o();
         }

      }

      return ids;
   }
}
