/*
 * Runs a Room query for banner rows and turns every row of the result into a BannerLocal,
 * returning them all in an ArrayList. When a Sentry span is active, a child span of type
 * "db.sql.room" covers the read and is finished when the cursor is closed. The query object is
 * kept until the callable itself is garbage-collected, and finalize releases it then.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BannerQueryCallable implements Callable {
   public final RoomSqlQuery $query;
   public final BannerItemDaoImpl this$0;


   public BannerQueryCallable(BannerItemDaoImpl dao, RoomSqlQuery query) {
      this.this$0 = dao;
      this.$query = query;
   }

   @Override
   public final Object call() {
      // Tracing is optional: with no current span, continuousClock stays null and every later span
      // call is skipped.
      DbTransaction parentSpan = SentryHub.getSpan();
      DbTransaction continuousClock;
      if(parentSpan != null) {
         continuousClock = parentSpan.startChild("db.sql.room", "de.talrato.profis.partner.plugin.portal.feature.welcomebanner.datasources.database.BannerDao");
      } else {
         continuousClock = null;
      }

      // The cursor is opened before the try, so only a cursor that opened without error reaches
      // the finally block.
      Cursor cursor = DatabaseUtilsKt.copyWindowedCursor(this.this$0.database, this.$query, false);

      ArrayList list;
      try {
         // Column positions are looked up once by name so the loop can read by index; the result
         // list is sized up front from the row count.
         int idIndex = CursorColumns.getColumnIndex(cursor, "id");
         int linkTextIndex = CursorColumns.getColumnIndex(cursor, "link_text");
         int linkUrlIndex = CursorColumns.getColumnIndex(cursor, "link_url");
         int textIndex = CursorColumns.getColumnIndex(cursor, "text");
         int titleIndex = CursorColumns.getColumnIndex(cursor, "title");
         int iconIndex = CursorColumns.getColumnIndex(cursor, "icon");
         int typeIndex = CursorColumns.getColumnIndex(cursor, "type");
         int productCodeIndex = CursorColumns.getColumnIndex(cursor, "product_code");
         list = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            // id is read as a primitive int with no null check, while each text column turns SQL
            // NULL into a Java null.
            int id = cursor.getInt(idIndex);
            String linkText = cursor.isNull(linkTextIndex) ? null : cursor.getString(linkTextIndex);
            String linkUrl = cursor.isNull(linkUrlIndex) ? null : cursor.getString(linkUrlIndex);
            String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
            String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
            String productCode = cursor.isNull(productCodeIndex) ? null : cursor.getString(productCodeIndex);
            list.add(new BannerLocal(id, linkText, linkUrl, text, title, icon, type, productCode));
         }
      } finally {
         // Runs whether mapping succeeds or throws, so the cursor is closed and an active span is
         // finished in both cases.
         cursor.close();
         if(continuousClock != null) {
            continuousClock.finish();
         }

      }

      return list;
   }

   @Override
   public final void finalize() {
      this.$query.release();
   }
}
