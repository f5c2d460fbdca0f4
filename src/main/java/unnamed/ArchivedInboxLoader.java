/*
 * Reads archived inbox tiles from the database as a Callable. call opens a cursor for the stored
 * query on the owner's database, maps every row into an ArchivedInboxTileLocal and returns them in
 * row order in an ArrayList. When a current transaction exists, a child of it labelled with the
 * DAO name wraps the read. Once the cursor exists, a finally block closes it, finishes the child
 * and releases the query, whether mapping succeeds or throws, so each loader's query is released
 * by its first call.
 */
package unnamed;

import android.database.Cursor;

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ArchivedInboxLoader implements Callable {
    /**
     * Supplies the database the query runs on; only its database field is read.
     */
    public final ArchivedInboxTileDaoImpl owner;
    /**
     * The query to run; call releases it once the read ends.
     */
    public final RoomSqlQuery query;

    public ArchivedInboxLoader(ArchivedInboxTileDaoImpl impl, RoomSqlQuery roomSqlQuery) {
        this.owner = impl;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        // May be null, in which case no child is started and nothing is finished later.
        DbTransaction current = SentryHub.getCurrentTransaction();
        DbTransaction dbTransaction;
        if (current != null) {
            dbTransaction = current.startChild("db.sql.room", "de.talrato.profis.partner.plugin.craftsmen.features.inboxarchived.datasource.database.InboxArchivedDao");
        } else {
            dbTransaction = null;
        }
        CraftsmenDatabase_Impl craftsmenDatabase_Impl = this.owner.database;
        RoomSqlQuery roomSqlQuery = this.query;
        // Runs before the try block, so the finally cleanup only covers failures that happen after
        // the cursor exists.
        Cursor cursor = DatabaseUtilsKt.copyWindowedCursor(craftsmenDatabase_Impl, roomSqlQuery, false);
        ArrayList arrayList;
        try {
            // Column positions are looked up once by name before the loop, so each row reads by
            // index instead of by name.
            int idIndex = CursorColumns.getColumnIndex(cursor, "id");
            int styledConsumerNameIndex = CursorColumns.getColumnIndex(cursor, "styled_consumer_name");
            int consumerNameIndex = CursorColumns.getColumnIndex(cursor, "consumer_name");
            int cursorIndex = CursorColumns.getColumnIndex(cursor, "cursor");
            int priceTypeIndex = CursorColumns.getColumnIndex(cursor, "price_type");
            int priceIndex = CursorColumns.getColumnIndex(cursor, "price");
            int statusTextIndex = CursorColumns.getColumnIndex(cursor, "status_text");
            int messageColorStringIndex = CursorColumns.getColumnIndex(cursor, "message_color_string");
            int enquiryDetailsUrlIndex = CursorColumns.getColumnIndex(cursor, "enquiry_details_url");
            int enquiryDetailsUrlLabelIndex = CursorColumns.getColumnIndex(cursor, "enquiry_details_url_label");
            int insightsUrlIndex = CursorColumns.getColumnIndex(cursor, "insights_url");
            int insightsUrlLabelIndex = CursorColumns.getColumnIndex(cursor, "insights_url_label");
            int isUnreadIndex = CursorColumns.getColumnIndex(cursor, "is_unread");
            int markAsReadUrlIndex = CursorColumns.getColumnIndex(cursor, "mark_conversation_as_read_url");
            int markAsReadUrlLabelIndex = CursorColumns.getColumnIndex(cursor, "mark_conversation_as_read_url_label");
            int markAsUnreadUrlIndex = CursorColumns.getColumnIndex(cursor, "mark_conversation_as_unread_url");
            int markAsUnreadUrlLabelIndex = CursorColumns.getColumnIndex(cursor, "mark_conversation_as_unread_url_label");
            int previewReadAtIndex = CursorColumns.getColumnIndex(cursor, "message_preview_read_at");
            int previewSenderTypeIndex = CursorColumns.getColumnIndex(cursor, "message_preview_sender_type");
            int previewTextIndex = CursorColumns.getColumnIndex(cursor, "message_preview_text");
            int previewCheckmarkTypeIndex = CursorColumns.getColumnIndex(cursor, "message_preview_checkmark_type");
            int messengerUrlIndex = CursorColumns.getColumnIndex(cursor, "messenger_url");
            int pairIdIndex = CursorColumns.getColumnIndex(cursor, "pair_id");
            int serviceInformationIndex = CursorColumns.getColumnIndex(cursor, "service_information");
            int unarchivePairUrlIndex = CursorColumns.getColumnIndex(cursor, "unarchive_pair_url");
            int unarchivePairUrlLabelIndex = CursorColumns.getColumnIndex(cursor, "unarchive_pair_url_label");
            int unreadCountIndex = CursorColumns.getColumnIndex(cursor, "unread_count");
            int updatedAtIndex = CursorColumns.getColumnIndex(cursor, "updated_at");
            // Sized to the row count up front; an empty result gives an empty list, not null.
            arrayList = new ArrayList(cursor.getCount());
            // moveToNext starts before the first row and returns false after the last, so every
            // row is visited once in cursor order.
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String styledConsumerName = cursor.getString(styledConsumerNameIndex);
                String consumerName = cursor.getString(consumerNameIndex);
                String tileCursor = cursor.getString(cursorIndex);
                String priceType = cursor.getString(priceTypeIndex);
                String price = cursor.getString(priceIndex);
                String statusText = cursor.getString(statusTextIndex);
                String messageColorString = cursor.getString(messageColorStringIndex);
                // Optional columns go through isNull so a SQL NULL becomes an explicit Java null;
                // the string columns read without this check are passed on exactly as getString
                // returns them.
                String enquiryDetailsUrl = cursor.isNull(enquiryDetailsUrlIndex) ? null : cursor.getString(enquiryDetailsUrlIndex);
                String enquiryDetailsUrlLabel = cursor.isNull(enquiryDetailsUrlLabelIndex) ? null : cursor.getString(enquiryDetailsUrlLabelIndex);
                String insightsUrl = cursor.isNull(insightsUrlIndex) ? null : cursor.getString(insightsUrlIndex);
                String insightsUrlLabel = cursor.isNull(insightsUrlLabelIndex) ? null : cursor.getString(insightsUrlLabelIndex);
                boolean isUnread;
                // Any nonzero stored value counts as unread: 1 gives true, 0 gives false, and a
                // value such as 2 also gives true.
                if (cursor.getInt(isUnreadIndex) != 0) {
                    isUnread = true;
                } else {
                    isUnread = false;
                }
                String markAsReadUrl = cursor.isNull(markAsReadUrlIndex) ? null : cursor.getString(markAsReadUrlIndex);
                String markAsReadUrlLabel = cursor.isNull(markAsReadUrlLabelIndex) ? null : cursor.getString(markAsReadUrlLabelIndex);
                String markAsUnreadUrl = cursor.isNull(markAsUnreadUrlIndex) ? null : cursor.getString(markAsUnreadUrlIndex);
                String markAsUnreadUrlLabel = cursor.isNull(markAsUnreadUrlLabelIndex) ? null : cursor.getString(markAsUnreadUrlLabelIndex);
                String previewReadAt = cursor.isNull(previewReadAtIndex) ? null : cursor.getString(previewReadAtIndex);
                String previewSenderType = cursor.isNull(previewSenderTypeIndex) ? null : cursor.getString(previewSenderTypeIndex);
                String previewText = cursor.isNull(previewTextIndex) ? null : cursor.getString(previewTextIndex);
                String previewCheckmarkType = cursor.isNull(previewCheckmarkTypeIndex) ? null : cursor.getString(previewCheckmarkTypeIndex);
                String messengerUrl = cursor.getString(messengerUrlIndex);
                String pairId = cursor.getString(pairIdIndex);
                String serviceInformation = cursor.getString(serviceInformationIndex);
                String unarchivePairUrl = cursor.getString(unarchivePairUrlIndex);
                String unarchivePairUrlLabel = cursor.getString(unarchivePairUrlLabelIndex);
                int unreadCount = cursor.getInt(unreadCountIndex);
                String updatedAt = cursor.getString(updatedAtIndex);
                // Arguments go in the constructor's positional order, which must match the field
                // order of ArchivedInboxTileLocal; swapping two adjacent strings would still
                // compile and mislabel the data.
                ArchivedInboxTileLocal tile = new ArchivedInboxTileLocal(id, styledConsumerName, consumerName, tileCursor, priceType, price, statusText, messageColorString, enquiryDetailsUrl, enquiryDetailsUrlLabel, insightsUrl, insightsUrlLabel, isUnread, markAsReadUrl, markAsReadUrlLabel, markAsUnreadUrl, markAsUnreadUrlLabel, previewReadAt, previewSenderType, previewText, previewCheckmarkType, messengerUrl, pairId, serviceInformation, unarchivePairUrl, unarchivePairUrlLabel, unreadCount, updatedAt);
                arrayList.add(tile);
            }
        } finally {
            // The cursor is closed first and the child is finished next, so its timing covers the
            // full row read; the query is released last.
            cursor.close();
            if (dbTransaction != null) {
                dbTransaction.finish();
            }
            roomSqlQuery.release();
        }
        // Only reached when the try completes; if any row read throws, the exception propagates
        // after cleanup and no partial list is returned.
        return arrayList;
    }
}
