/*
 * Runs a prepared Room query on the inbox database and turns each result row into an
 * InboxTileLocal. call opens a child tracing span when one is active and reads the rows through a
 * windowed cursor. Its finally block always closes the cursor and finishes the span, including
 * when reading throws. Nullable text columns are checked with isNull before reading, integer flags
 * become booleans, and the JSON columns are decoded through the DAO's lock helper. finalize
 * releases the query when this callable is collected.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

public final class InboxQueryCallable implements Callable<List<InboxTileLocal>> {

	public final InboxDaoImpl database;

	public final RoomSqlQuery query;

	public InboxQueryCallable(InboxDaoImpl inboxDao, RoomSqlQuery query) {
		this.database = inboxDao;
		this.query = query;
	}

	@Override
    public final List<InboxTileLocal> call() {
		// Without an active parent span no child is created, and span stays null, so the finally
		// block skips finish.
		DbTransaction parentSpan = SentryHub.getSpan();
		DbTransaction span;
		if (parentSpan != null) {
			span = parentSpan.startChild("db.sql.room", "de.talrato.profis.partner.plugin.mover.features.inbox.datasources.database.InboxDao");
		} else {
			span = null;
		}
		InboxDaoImpl inboxDao = database;
		Cursor cursor = DatabaseUtilsKt.copyWindowedCursor(inboxDao.database, query, false);
		try {
			// Each column index is found once by name before the loop, so rows are then read by
			// position; these names must match the query's result columns.
			int pairUuidIndex = CursorColumns.getColumnIndexOrThrow(cursor, "pair_uuid");
			int accountIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "account_id");
			int clickUrlIndex = CursorColumns.getColumnIndexOrThrow(cursor, "click_url");
			int customerNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "customer_name");
			int dateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "date");
			int detailsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "details");
			int isArchivedIndex = CursorColumns.getColumnIndexOrThrow(cursor, "is_archived");
			int isFavoredIndex = CursorColumns.getColumnIndexOrThrow(cursor, "is_favored");
			int messagePreviewIndex = CursorColumns.getColumnIndexOrThrow(cursor, "message_preview");
			int priceIndex = CursorColumns.getColumnIndexOrThrow(cursor, "price");
			int priceTypeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "price_type");
			int statusIndex = CursorColumns.getColumnIndexOrThrow(cursor, "status");
			int statusColorIndex = CursorColumns.getColumnIndexOrThrow(cursor, "status_color");
			int unreadMessagesIndex = CursorColumns.getColumnIndexOrThrow(cursor, "unread_messages");
			int cursorIndex = CursorColumns.getColumnIndexOrThrow(cursor, "cursor");
			int lastMessageAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "last_message_at");
			int preciseLastMessageAtMillisIndex = CursorColumns.getColumnIndexOrThrow(cursor, "precise_last_message_at_millis");
			int longPressActionsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "long_press_actions");
			int swipeLeftIndex = CursorColumns.getColumnIndexOrThrow(cursor, "swipe_left");
			int swipeRightIndex = CursorColumns.getColumnIndexOrThrow(cursor, "swipe_right");
			// The list is sized to the row count up front, and rows are added in cursor order.
			ArrayList arrayList = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				// pair_uuid, account_id, cursor and last_message_at are read without an isNull
				// check, unlike the nullable columns around them.
				String pairUuid = cursor.getString(pairUuidIndex);
				String accountId = cursor.getString(accountIdIndex);
				String clickUrl = cursor.isNull(clickUrlIndex) ? null : cursor.getString(clickUrlIndex);
				String customerName = cursor.isNull(customerNameIndex) ? null : cursor.getString(customerNameIndex);
				String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
				String details = cursor.isNull(detailsIndex) ? null : cursor.getString(detailsIndex);
				// Any nonzero integer counts as true, so 0 is false and 1 or 2 are true.
				boolean isArchived = cursor.getInt(isArchivedIndex) != 0;
				boolean isFavored = cursor.getInt(isFavoredIndex) != 0;
				String messagePreview = cursor.isNull(messagePreviewIndex) ? null : cursor.getString(messagePreviewIndex);
				String price = cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex);
				String priceType = cursor.isNull(priceTypeIndex) ? null : cursor.getString(priceTypeIndex);
				String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
				String statusColor = cursor.isNull(statusColorIndex) ? null : cursor.getString(statusColorIndex);
				int unreadMessages = cursor.getInt(unreadMessagesIndex);
				String pageCursor = cursor.getString(cursorIndex);
				String lastMessageAt = cursor.getString(lastMessageAtIndex);
				long preciseLastMessageAtMillis = cursor.getLong(preciseLastMessageAtMillisIndex);
				String longPressActionsJson = cursor.isNull(longPressActionsIndex) ? null : cursor.getString(longPressActionsIndex);
				List longPressActions;
				// A null column yields an empty list rather than null.
				if (longPressActionsJson == null) {
					longPressActions = CollectionsKt.emptyList();
				} else {
					try {
						longPressActions = (List) ((JsonCodec) inboxDao.lock.json.getValue()).decodeFromString(new ListSerializer(LongPressActionLocal.Companion.serializer()), longPressActionsJson);
					} catch (Exception e) {
						Logs.error("Failed to decode LongPressActionLocal", e);
						longPressActions = CollectionsKt.emptyList();
					}
				}
				// A null swipe column is passed on as null, and decodeSwipeAction decides the
				// result.
				SwipeActionLocal swipeLeft = inboxDao.lock.decodeSwipeAction(cursor.isNull(swipeLeftIndex) ? null : cursor.getString(swipeLeftIndex));
				SwipeActionLocal swipeRight = inboxDao.lock.decodeSwipeAction(cursor.isNull(swipeRightIndex) ? null : cursor.getString(swipeRightIndex));
				arrayList.add(new InboxTileLocal(pairUuid, accountId, clickUrl, customerName, date, details, isArchived, isFavored, messagePreview, price, priceType, status, statusColor, unreadMessages, pageCursor, lastMessageAt, preciseLastMessageAtMillis, longPressActions, swipeLeft, swipeRight));
			}
			return arrayList;
		} finally {
			// Runs on both the normal return and an exception, so the cursor never stays open and
			// a started span is always finished.
			cursor.close();
			if (span != null) {
				span.finish();
			}
		}
	}

	@Override
	public final void finalize() {
		query.release();
	}
}
