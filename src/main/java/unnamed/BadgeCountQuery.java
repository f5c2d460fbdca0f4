/*
 * Runs a database query for one badge-count row and turns it into a BadgeConfig, or null when the
 * query returns no rows. Each call opens a tracing span under the current span when there is one.
 * It reads the result through a cursor taken from the dao's database. A finally block closes the
 * cursor and finishes the span, so both end even if mapping throws. The query object stays with
 * the callable and is released only when the callable is finalized.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class BadgeCountQuery implements Callable {

  public final BadgeConfigDaoImpl dao;
  public final RoomSqlQuery query;

  public BadgeCountQuery(BadgeConfigDaoImpl dao, RoomSqlQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final void finalize() {
    query.release();
  }

  @Override
  public final Object call() {
    // With no current span this call is not traced: span stays null and the finally block skips
    // finish.
    DbTransaction parentSpan = SpanTracker.getCurrentSpan();
    DbTransaction span;
    if (parentSpan != null) {
      span = parentSpan.startChild(
          "db.sql.room",
          "de.talrato.profis.partner.plugin.craftsmen.features.bottomnavigation.datasource.database.BadgeCountDao");
    } else {
      span = null;
    }
    final Cursor copy = DatabaseUtilsKt.copyWindowedCursor(dao.get__db(), query, false);
    try {
      // Each column lookup throws if the result lacks that column, and this happens before any row
      // is read.
      final int _cursorIndexOfUserId = CursorUtils.getColumnIndexOrThrow(copy, "userId");
      final int _cursorIndexOfJobs = CursorUtils.getColumnIndexOrThrow(copy, "jobs");
      final int _cursorIndexOfChats = CursorUtils.getColumnIndexOrThrow(copy, "chats");
      final int _cursorIndexOfProfile = CursorUtils.getColumnIndexOrThrow(copy, "profile");
      final int _cursorIndexOfPayment = CursorUtils.getColumnIndexOrThrow(copy, "payment");
      final BadgeConfig _result;
      // Only the first row is mapped, and any further rows are ignored.
      if (copy.moveToFirst()) {
        final String _tmpUserId = copy.getString(_cursorIndexOfUserId);
        final int _tmpJobs = copy.getInt(_cursorIndexOfJobs);
        final int _tmpChats = copy.getInt(_cursorIndexOfChats);
        final int _tmpProfile = copy.getInt(_cursorIndexOfProfile);
        final int _tmpPayment = copy.getInt(_cursorIndexOfPayment);
        _result = new BadgeConfig(_tmpUserId,_tmpJobs,_tmpChats,_tmpProfile,_tmpPayment);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      copy.close();
      if (span != null) {
        span.finish();
      }
    }
  }
}
