/*
 * Runs one database query for chat entries and maps each result row to a ProfileModel, returning
 * them as a list. The call is traced: when a span is active, a child span covers the query and the
 * row mapping. The cursor, the child span and the query object are closed, finished and released
 * in a finally block, so they are freed whether the mapping succeeds or throws. The query is
 * released at the end of each call.
 */
package unnamed;

import android.database.Cursor;

import de.talrato.profis.partner.plugin.portal.shared.database.PortalDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChatsQueryCallable implements Callable<List<ProfileModel>> {
  public final ChatsDaoImpl database;

  public final RoomSqlQuery query;

  public ChatsQueryCallable(ChatsDaoImpl database, RoomSqlQuery query) {
    this.database = database;
    this.query = query;
  }

  @Override
  public final List<ProfileModel> call() {
    // Looks up the currently active span; when it is null, no child span is created and nothing is
    // traced.
    DbTransaction activeSpan = SentryHub.getSpan();
    DbTransaction sentrySpan;
    if (activeSpan != null) {
      // The child span gets the fixed operation label db.sql.room, and its description names the
      // DAO, so the query is grouped under that DAO in traces.
      sentrySpan = activeSpan.startChild("db.sql.room", "de.talrato.profis.partner.plugin.portal.feature.chats.datasources.database.ChatsDao");
    } else {
      sentrySpan = null;
    }
    PortalDatabase_Impl portalDatabase = this.database.database;
    RoomSqlQuery query = this.query;
    // The cursor is opened before the try block, so the finally below covers only failures that
    // happen after the cursor exists.
    Cursor cursor = DatabaseUtilsKt.copyWindowedCursor(portalDatabase, query, false);
    ArrayList<ProfileModel> list;
    try {
      // Column indexes are resolved once by name before the loop, so each row is read by index;
      // renaming a column in the query means changing its name here too.
      int quoteIdColumn = CursorColumns.columnIndex(cursor, "quote_id");
      int enquiryIdColumn = CursorColumns.columnIndex(cursor, "enquiry_id");
      int productCodeColumn = CursorColumns.columnIndex(cursor, "product_code");
      int chatStatusColumn = CursorColumns.columnIndex(cursor, "chat_status");
      int jobGlobalStateColumn = CursorColumns.columnIndex(cursor, "job_global_state");
      int updatedAtColumn = CursorColumns.columnIndex(cursor, "updated_at");
      int preciseUpdatedAtColumn = CursorColumns.columnIndex(cursor, "precise_updated_at");
      int preciseUpdatedAtMillisColumn = CursorColumns.columnIndex(cursor, "precise_updated_at_millis");
      int matchTypeColumn = CursorColumns.columnIndex(cursor, "match_type");
      int firstNameColumn = CursorColumns.columnIndex(cursor, "first_name");
      int lastNameColumn = CursorColumns.columnIndex(cursor, "last_name");
      int serviceTitleColumn = CursorColumns.columnIndex(cursor, "service_title");
      int serviceSubtitleColumn = CursorColumns.columnIndex(cursor, "service_subtitle");
      int postcodeColumn = CursorColumns.columnIndex(cursor, "postcode");
      int cityColumn = CursorColumns.columnIndex(cursor, "city");
      int unreadMessagesCountColumn = CursorColumns.columnIndex(cursor, "unread_messages_count");
      int inputFieldStatusColumn = CursorColumns.columnIndex(cursor, "input_field_status");
      int messengerUrlColumn = CursorColumns.columnIndex(cursor, "messenger_url");
      int enquiryDetailUrlColumn = CursorColumns.columnIndex(cursor, "enquiry_detail_url");
      int quoteInsightsUrlColumn = CursorColumns.columnIndex(cursor, "quote_insights_url");
      int readOnlyColumn = CursorColumns.columnIndex(cursor, "read_only");
      int archivedColumn = CursorColumns.columnIndex(cursor, "archived");
      int favoredColumn = CursorColumns.columnIndex(cursor, "favored");
      int latestMessageCreatedAtColumn = CursorColumns.columnIndex(cursor, "latest_message_created_at");
      int latestMessageTextColumn = CursorColumns.columnIndex(cursor, "latest_message_text");
      int latestMessageReadAtColumn = CursorColumns.columnIndex(cursor, "latest_message_read_at");
      int latestMessageRecipientTypeColumn = CursorColumns.columnIndex(cursor, "latest_message_recipient_type");
      // Sized to the row count so that adding every row needs no regrowth; an empty result gives
      // an empty list, not null.
      list = new ArrayList<>(cursor.getCount());

      // moveToNext starts before the first row and returns false after the last, so each row is
      // visited exactly once.
      while (cursor.moveToNext()) {
        // The first three columns are read without a null check; every later text or number column
        // maps SQL NULL to a Java null.
        String quoteId = cursor.getString(quoteIdColumn);
        String enquiryId = cursor.getString(enquiryIdColumn);
        String productCode = cursor.getString(productCodeColumn);
        String chatStatus = cursor.isNull(chatStatusColumn) ? null : cursor.getString(chatStatusColumn);
        String jobGlobalState = cursor.isNull(jobGlobalStateColumn) ? null : cursor.getString(jobGlobalStateColumn);
        String updatedAt = cursor.isNull(updatedAtColumn) ? null : cursor.getString(updatedAtColumn);
        String preciseUpdatedAt = cursor.isNull(preciseUpdatedAtColumn) ? null : cursor.getString(preciseUpdatedAtColumn);
        // Boxed to Long so that a NULL stays distinct from zero; the unread count below is boxed
        // to Integer for the same reason.
        Long preciseUpdatedAtMillis = cursor.isNull(preciseUpdatedAtMillisColumn) ? null : Long.valueOf(cursor.getLong(preciseUpdatedAtMillisColumn));
        String matchType = cursor.isNull(matchTypeColumn) ? null : cursor.getString(matchTypeColumn);
        String firstName = cursor.isNull(firstNameColumn) ? null : cursor.getString(firstNameColumn);
        String lastName = cursor.isNull(lastNameColumn) ? null : cursor.getString(lastNameColumn);
        String serviceTitle = cursor.isNull(serviceTitleColumn) ? null : cursor.getString(serviceTitleColumn);
        String serviceSubtitle;
        if (cursor.isNull(serviceSubtitleColumn)) {
          serviceSubtitle = null;
        } else {
          serviceSubtitle = cursor.getString(serviceSubtitleColumn);
        }
        String postcode = cursor.isNull(postcodeColumn) ? null : cursor.getString(postcodeColumn);
        String city = cursor.isNull(cityColumn) ? null : cursor.getString(cityColumn);
        Integer unreadMessagesCount = cursor.isNull(unreadMessagesCountColumn) ? null : Integer.valueOf(cursor.getInt(unreadMessagesCountColumn));
        String inputFieldStatus = cursor.isNull(inputFieldStatusColumn) ? null : cursor.getString(inputFieldStatusColumn);
        String messengerUrl = cursor.isNull(messengerUrlColumn) ? null : cursor.getString(messengerUrlColumn);
        String enquiryDetailUrl = cursor.isNull(enquiryDetailUrlColumn) ? null : cursor.getString(enquiryDetailUrlColumn);
        String quoteInsightsUrl = cursor.isNull(quoteInsightsUrlColumn) ? null : cursor.getString(quoteInsightsUrlColumn);
        // Boolean columns are stored as integers: any nonzero value, for example 1, gives true,
        // and 0 gives false.
        boolean readOnly = cursor.getInt(readOnlyColumn) != 0;
        boolean archived = cursor.getInt(archivedColumn) != 0;
        boolean favored = cursor.getInt(favoredColumn) != 0;
        String latestMessageCreatedAt = cursor.isNull(latestMessageCreatedAtColumn) ? null : cursor.getString(latestMessageCreatedAtColumn);
        String latestMessageText = cursor.isNull(latestMessageTextColumn) ? null : cursor.getString(latestMessageTextColumn);
        String latestMessageReadAt = cursor.isNull(latestMessageReadAtColumn) ? null : cursor.getString(latestMessageReadAtColumn);
        String latestMessageRecipientType;
        if (cursor.isNull(latestMessageRecipientTypeColumn)) {
          latestMessageRecipientType = null;
        } else {
          latestMessageRecipientType = cursor.getString(latestMessageRecipientTypeColumn);
        }
        // The arguments must follow ProfileModel's parameter order exactly; many neighbours share
        // the String type, so a swap would still compile but put values in the wrong fields.
        list.add(new ProfileModel(quoteId, enquiryId, productCode, chatStatus, jobGlobalState, updatedAt, preciseUpdatedAt,
            preciseUpdatedAtMillis, matchType, firstName, lastName, serviceTitle, serviceSubtitle, postcode, city,
            unreadMessagesCount, inputFieldStatus, messengerUrl, enquiryDetailUrl, quoteInsightsUrl, readOnly, archived,
            favored, latestMessageCreatedAt, latestMessageText, latestMessageReadAt, latestMessageRecipientType));
      }
    } finally {
      // Cleanup order: the cursor is closed first, then the span is finished if one was started,
      // and the query is released last.
      cursor.close();
      if (sentrySpan != null) {
        sentrySpan.finish();
      }
      query.release();
    }

    return list;
  }
}
