/*
 * Stores chat-item rows in the SQLite table chat_item. createQuery supplies the insert statement
 * and writeEntity binds one ProfileModel's values to its 27 positional placeholders. The column
 * list in the statement and the bind indices in writeEntity must stay in step, so adding, removing
 * or reordering a column means changing both methods together.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
public final class ChatItemInsertAdapter extends EntityInserter {
    @Override // unnamed.EntityInserter
    public final String createQuery() {
        // INSERT OR IGNORE makes SQLite skip a row that would break a constraint, such as an
        // existing key, instead of failing or replacing it. Placeholders are numbered from 1 in
        // column order, so quote_id is 1 and latest_message_recipient_type is 27.
        return "INSERT OR IGNORE INTO `chat_item` (`quote_id`,`enquiry_id`,`product_code`,`chat_status`,`job_global_state`,`updated_at`,`precise_updated_at`,`precise_updated_at_millis`,`match_type`,`first_name`,`last_name`,`service_title`,`service_subtitle`,`postcode`,`city`,`unread_messages_count`,`input_field_status`,`messenger_url`,`enquiry_detail_url`,`quote_insights_url`,`read_only`,`archived`,`favored`,`latest_message_created_at`,`latest_message_text`,`latest_message_read_at`,`latest_message_recipient_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // unnamed.EntityInserter
    public final void writeEntity(SupportSQLiteStatement sqlStatement2, Object obj) {
        // The object must be a ProfileModel; anything else fails with ClassCastException before
        // any value is bound.
        ProfileModel profileModel = (ProfileModel) obj;
        // The first three columns are bound with bindString and have no null branch, unlike the
        // nullable text columns below.
        sqlStatement2.bindString(1, profileModel.getQuoteId());
        sqlStatement2.bindString(2, profileModel.getEnquiryId());
        sqlStatement2.bindString(3, profileModel.getProductCode());
        // Each nullable column follows the same pattern: a null getter result binds SQL NULL at
        // that index, otherwise the value is bound. For example, a model with no chat status
        // leaves column 4 NULL.
        if (profileModel.getChatStatus() == null) {
            sqlStatement2.bindNull(4);
        } else {
            sqlStatement2.bindString(4, profileModel.getChatStatus());
        }
        if (profileModel.getJobGlobalState() == null) {
            sqlStatement2.bindNull(5);
        } else {
            sqlStatement2.bindString(5, profileModel.getJobGlobalState());
        }
        if (profileModel.getUpdatedAt() == null) {
            sqlStatement2.bindNull(6);
        } else {
            sqlStatement2.bindString(6, profileModel.getUpdatedAt());
        }
        if (profileModel.getPreciseUpdatedAt() == null) {
            sqlStatement2.bindNull(7);
        } else {
            sqlStatement2.bindString(7, profileModel.getPreciseUpdatedAt());
        }
        // The millis value is unboxed from a Long and bound as an integer, unlike the two text
        // timestamps before it.
        if (profileModel.getPreciseUpdatedAtMillis() == null) {
            sqlStatement2.bindNull(8);
        } else {
            sqlStatement2.bindLong(8, profileModel.getPreciseUpdatedAtMillis().longValue());
        }
        if (profileModel.getMatchType() == null) {
            sqlStatement2.bindNull(9);
        } else {
            sqlStatement2.bindString(9, profileModel.getMatchType());
        }
        if (profileModel.getFirstName() == null) {
            sqlStatement2.bindNull(10);
        } else {
            sqlStatement2.bindString(10, profileModel.getFirstName());
        }
        if (profileModel.getLastName() == null) {
            sqlStatement2.bindNull(11);
        } else {
            sqlStatement2.bindString(11, profileModel.getLastName());
        }
        if (profileModel.getServiceTitle() == null) {
            sqlStatement2.bindNull(12);
        } else {
            sqlStatement2.bindString(12, profileModel.getServiceTitle());
        }
        if (profileModel.getServiceSubtitle() == null) {
            sqlStatement2.bindNull(13);
        } else {
            sqlStatement2.bindString(13, profileModel.getServiceSubtitle());
        }
        if (profileModel.getPostcode() == null) {
            sqlStatement2.bindNull(14);
        } else {
            sqlStatement2.bindString(14, profileModel.getPostcode());
        }
        if (profileModel.getCity() == null) {
            sqlStatement2.bindNull(15);
        } else {
            sqlStatement2.bindString(15, profileModel.getCity());
        }
        // The unread count is an Integer, unboxed with intValue and widened to long for bindLong.
        if (profileModel.getUnreadMessagesCount() == null) {
            sqlStatement2.bindNull(16);
        } else {
            sqlStatement2.bindLong(16, profileModel.getUnreadMessagesCount().intValue());
        }
        if (profileModel.getInputFieldStatus() == null) {
            sqlStatement2.bindNull(17);
        } else {
            sqlStatement2.bindString(17, profileModel.getInputFieldStatus());
        }
        if (profileModel.getMessengerUrl() == null) {
            sqlStatement2.bindNull(18);
        } else {
            sqlStatement2.bindString(18, profileModel.getMessengerUrl());
        }
        if (profileModel.getEnquiryDetailUrl() == null) {
            sqlStatement2.bindNull(19);
        } else {
            sqlStatement2.bindString(19, profileModel.getEnquiryDetailUrl());
        }
        if (profileModel.getQuoteInsightsUrl() == null) {
            sqlStatement2.bindNull(20);
        } else {
            sqlStatement2.bindString(20, profileModel.getQuoteInsightsUrl());
        }
        // SQLite has no boolean type, so read_only, archived and favored are stored as 1 for true
        // and 0 for false. These three columns have no null branch.
        sqlStatement2.bindLong(21, profileModel.getReadOnly() ? 1L : 0L);
        sqlStatement2.bindLong(22, profileModel.getArchived() ? 1L : 0L);
        sqlStatement2.bindLong(23, profileModel.getFavored() ? 1L : 0L);
        // The latest-message columns 24 to 27 are all text and follow the same null-or-value
        // pattern.
        if (profileModel.getLatestMessageCreatedAt() == null) {
            sqlStatement2.bindNull(24);
        } else {
            sqlStatement2.bindString(24, profileModel.getLatestMessageCreatedAt());
        }
        if (profileModel.getLatestMessageText() == null) {
            sqlStatement2.bindNull(25);
        } else {
            sqlStatement2.bindString(25, profileModel.getLatestMessageText());
        }
        if (profileModel.getLatestMessageReadAt() == null) {
            sqlStatement2.bindNull(26);
        } else {
            sqlStatement2.bindString(26, profileModel.getLatestMessageReadAt());
        }
        if (profileModel.getLatestMessageRecipientType() == null) {
            sqlStatement2.bindNull(27);
        } else {
            sqlStatement2.bindString(27, profileModel.getLatestMessageRecipientType());
        }
    }

    /**
     * The database is handed to EntityInserter unchanged.
     */
    public ChatItemInsertAdapter(Database2 database2) {
        super(database2);
    }
}
