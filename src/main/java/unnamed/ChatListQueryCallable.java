/*
 * Runs a Room query for the chat list and maps every row to a ProfileModel, returning them as a
 * list. When a Sentry span is active, the query runs inside a child span that is finished however
 * the call ends. All column indices are resolved once up front, then each row is read by index,
 * turning SQL NULLs into Java nulls and integer flags into booleans. The prepared query is kept
 * for the object's lifetime and released only in finalize, so call can be run more than once.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.sentry.ISpan;
import io.sentry.Sentry;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ChatListQueryCallable implements Callable {
    public final ChatsDaoImpl database;
    public final RoomSQLiteQuery statement;

    public ChatListQueryCallable(ChatsDaoImpl chatsDao, RoomSQLiteQuery query) {
        this.database = chatsDao;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Tracing is optional: if no span is active, the query runs untraced and span stays null.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            // The span operation and description name the DAO, so the query shows up under it in
            // traces.
            span = parentSpan.startChild("db.sql.room", "de.talrato.profis.partner.plugin.portal.feature.chats.datasources.database.ChatsDao");
        }
        // The third argument false asks Room not to copy the cursor into memory first. Rows are
        // read straight from the live cursor.
        Cursor cursor = DBUtil.query(this.database.database, this.statement, false);
        try {
            // Each lookup throws if the query result lacks that column, so a schema change that
            // drops one fails here, before any row is read.
            int quoteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quote_id");
            int enquiryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enquiry_id");
            int productCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_code");
            int chatStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chat_status");
            int jobGlobalStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "job_global_state");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int preciseUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precise_updated_at");
            int preciseUpdatedAtMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precise_updated_at_millis");
            int matchTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "match_type");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            int serviceTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "service_title");
            int serviceSubtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "service_subtitle");
            int postcodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postcode");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int unreadMessagesCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unread_messages_count");
            int inputFieldStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "input_field_status");
            int messengerUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messenger_url");
            int enquiryDetailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enquiry_detail_url");
            int quoteInsightsUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quote_insights_url");
            int readOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read_only");
            int archivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archived");
            int favoredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favored");
            int latestMessageCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_created_at");
            int latestMessageTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_text");
            int latestMessageReadAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_read_at");
            int latestMessageRecipientTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_recipient_type");
            // Sized to the cursor's row count so the list need not grow while rows are added.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The first three columns are read without an isNull check, unlike all later ones.
                String quoteId = cursor.getString(quoteIdIndex);
                String enquiryId = cursor.getString(enquiryIdIndex);
                String productCode = cursor.getString(productCodeIndex);
                String chatStatus = cursor.isNull(chatStatusIndex) ? null : cursor.getString(chatStatusIndex);
                String jobGlobalState = cursor.isNull(jobGlobalStateIndex) ? null : cursor.getString(jobGlobalStateIndex);
                String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                String preciseUpdatedAt = cursor.isNull(preciseUpdatedAtIndex) ? null : cursor.getString(preciseUpdatedAtIndex);
                // Boxed as Long so a NULL stays distinct from a stored 0.
                Long preciseUpdatedAtMillis = cursor.isNull(preciseUpdatedAtMillisIndex) ? null : Long.valueOf(cursor.getLong(preciseUpdatedAtMillisIndex));
                String matchType = cursor.isNull(matchTypeIndex) ? null : cursor.getString(matchTypeIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String serviceTitle = cursor.isNull(serviceTitleIndex) ? null : cursor.getString(serviceTitleIndex);
                String serviceSubtitle = cursor.isNull(serviceSubtitleIndex) ? null : cursor.getString(serviceSubtitleIndex);
                String postcode = cursor.isNull(postcodeIndex) ? null : cursor.getString(postcodeIndex);
                String city = cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex);
                // Boxed as Integer so a NULL count stays distinct from a count of 0.
                Integer unreadMessagesCount = cursor.isNull(unreadMessagesCountIndex) ? null : Integer.valueOf(cursor.getInt(unreadMessagesCountIndex));
                String inputFieldStatus = cursor.isNull(inputFieldStatusIndex) ? null : cursor.getString(inputFieldStatusIndex);
                String messengerUrl = cursor.isNull(messengerUrlIndex) ? null : cursor.getString(messengerUrlIndex);
                String enquiryDetailUrl = cursor.isNull(enquiryDetailUrlIndex) ? null : cursor.getString(enquiryDetailUrlIndex);
                String quoteInsightsUrl = cursor.isNull(quoteInsightsUrlIndex) ? null : cursor.getString(quoteInsightsUrlIndex);
                // These three flags are stored as integers, and any nonzero value reads as true.
                boolean readOnly = cursor.getInt(readOnlyIndex) != 0;
                boolean archived = cursor.getInt(archivedIndex) != 0;
                boolean favored = cursor.getInt(favoredIndex) != 0;
                String latestMessageCreatedAt = cursor.isNull(latestMessageCreatedAtIndex) ? null : cursor.getString(latestMessageCreatedAtIndex);
                String latestMessageText = cursor.isNull(latestMessageTextIndex) ? null : cursor.getString(latestMessageTextIndex);
                String latestMessageReadAt = cursor.isNull(latestMessageReadAtIndex) ? null : cursor.getString(latestMessageReadAtIndex);
                String latestMessageRecipientType = cursor.isNull(latestMessageRecipientTypeIndex) ? null : cursor.getString(latestMessageRecipientTypeIndex);
                // The argument order must match the ProfileModel constructor exactly. Most
                // arguments are Strings, so swapping two would still compile.
                arrayList.add(new ProfileModel(quoteId, enquiryId, productCode, chatStatus, jobGlobalState, updatedAt, preciseUpdatedAt, preciseUpdatedAtMillis, matchType, firstName, lastName, serviceTitle, serviceSubtitle, postcode, city, unreadMessagesCount, inputFieldStatus, messengerUrl, enquiryDetailUrl, quoteInsightsUrl, readOnly, archived, favored, latestMessageCreatedAt, latestMessageText, latestMessageReadAt, latestMessageRecipientType));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the span finished even when a column lookup or row read
            // throws.
            cursor.close();
            if (span != null) {
                span.finish();
            }
        }
    }

    @Override
    public final void finalize() {
        // The statement is released only when this object is garbage-collected, which keeps it
        // usable across repeated call invocations.
        this.statement.release();
    }
}
