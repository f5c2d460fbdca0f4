/*
 * Writes one archived inbox tile into the archived_inbox_tile_local table. getSql supplies a plain
 * INSERT with 28 positional parameters. bind fills them from an ArchivedInboxTileLocal, which it
 * first wraps in an ArchivedInboxTileRow, reading that row's fields in the same order as the
 * column list. Text fields from index 9 to 21 may be null and take the H0 branch. The rest go
 * straight to u or, for the unread flag and count, to Y.
 */
package unnamed;

public final class ArchivedInboxTileInsertAdapter extends EntityInserter {
	public ArchivedInboxTileInsertAdapter(Database2 database) {
		super(database);
	}

	@Override
	public final String getSql() {
		// The column order here fixes the 1-based parameter numbers in bind: id is 1 and
		// updated_at is 28. Adding, removing or moving a column needs the matching change there,
		// and the 28 placeholders must stay in step with the list.
		return "INSERT INTO `archived_inbox_tile_local` (`id`,`styled_consumer_name`,`consumer_name`,`cursor`,`price_type`,`price`,`status_text`,`message_color_string`,`enquiry_details_url`,`enquiry_details_url_label`,`insights_url`,`insights_url_label`,`is_unread`,`mark_conversation_as_read_url`,`mark_conversation_as_read_url_label`,`mark_conversation_as_unread_url`,`mark_conversation_as_unread_url_label`,`message_preview_read_at`,`message_preview_sender_type`,`message_preview_text`,`message_preview_checkmark_type`,`messenger_url`,`pair_id`,`service_information`,`unarchive_pair_url`,`unarchive_pair_url_label`,`unread_count`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final void bind(TimestampedCount timestampedCount, Object obj) {
		// The cast means obj must be an ArchivedInboxTileLocal; any other type throws
		// ClassCastException before any parameter is set.
		ArchivedInboxTileRow archivedInboxTileLocal = new ArchivedInboxTileRow((ArchivedInboxTileLocal) obj);
		timestampedCount.u(1, archivedInboxTileLocal.archivedInboxTileId);
		timestampedCount.u(2, archivedInboxTileLocal.styledConsumerName);
		timestampedCount.u(3, archivedInboxTileLocal.consumerName);
		timestampedCount.u(4, archivedInboxTileLocal.cursor);
		timestampedCount.u(5, archivedInboxTileLocal.priceType);
		timestampedCount.u(6, archivedInboxTileLocal.price);
		timestampedCount.u(7, archivedInboxTileLocal.statusText);
		timestampedCount.u(8, archivedInboxTileLocal.messageColorString);
		String enquiryDetailsUrl = archivedInboxTileLocal.enquiryDetailsUrl;
		// From here through index 21, each value is read into a local and tested, so a null field
		// goes to H0 with its own index instead of to u.
		if (enquiryDetailsUrl == null) {
			timestampedCount.H0(9);
		} else {
			timestampedCount.u(9, enquiryDetailsUrl);
		}
		String enquiryDetailsUrlLabel = archivedInboxTileLocal.enquiryDetailsUrlLabel;
		if (enquiryDetailsUrlLabel == null) {
			timestampedCount.H0(10);
		} else {
			timestampedCount.u(10, enquiryDetailsUrlLabel);
		}
		String insightsUrl = archivedInboxTileLocal.insightsUrl;
		if (insightsUrl == null) {
			timestampedCount.H0(11);
		} else {
			timestampedCount.u(11, insightsUrl);
		}
		String insightsUrlLabel = archivedInboxTileLocal.insightsUrlLabel;
		if (insightsUrlLabel == null) {
			timestampedCount.H0(12);
		} else {
			timestampedCount.u(12, insightsUrlLabel);
		}
		// The boolean becomes 1 for true and 0 for false, so is_unread holds an integer.
		timestampedCount.Y(13, archivedInboxTileLocal.isUnread ? 1L : 0L);
		String markAsReadUrl = archivedInboxTileLocal.markConversationAsReadUrl;
		if (markAsReadUrl == null) {
			timestampedCount.H0(14);
		} else {
			timestampedCount.u(14, markAsReadUrl);
		}
		String markAsReadUrlLabel = archivedInboxTileLocal.markConversationAsReadUrlLabel;
		if (markAsReadUrlLabel == null) {
			timestampedCount.H0(15);
		} else {
			timestampedCount.u(15, markAsReadUrlLabel);
		}
		String markAsUnreadUrl = archivedInboxTileLocal.markConversationAsUnreadUrl;
		if (markAsUnreadUrl == null) {
			timestampedCount.H0(16);
		} else {
			timestampedCount.u(16, markAsUnreadUrl);
		}
		String markAsUnreadUrlLabel = archivedInboxTileLocal.markConversationAsUnreadUrlLabel;
		if (markAsUnreadUrlLabel == null) {
			timestampedCount.H0(17);
		} else {
			timestampedCount.u(17, markAsUnreadUrlLabel);
		}
		String messagePreviewReadAt = archivedInboxTileLocal.messagePreviewReadAt;
		if (messagePreviewReadAt == null) {
			timestampedCount.H0(18);
		} else {
			timestampedCount.u(18, messagePreviewReadAt);
		}
		String messagePreviewSenderType = archivedInboxTileLocal.messagePreviewSenderType;
		if (messagePreviewSenderType == null) {
			timestampedCount.H0(19);
		} else {
			timestampedCount.u(19, messagePreviewSenderType);
		}
		String messagePreviewText = archivedInboxTileLocal.messagePreviewText;
		if (messagePreviewText == null) {
			timestampedCount.H0(20);
		} else {
			timestampedCount.u(20, messagePreviewText);
		}
		String messagePreviewCheckmarkType = archivedInboxTileLocal.messagePreviewCheckmarkType;
		if (messagePreviewCheckmarkType == null) {
			timestampedCount.H0(21);
		} else {
			timestampedCount.u(21, messagePreviewCheckmarkType);
		}
		// Indices 22 to 26 and 28 go to u without a null check, unlike the group above.
		timestampedCount.u(22, archivedInboxTileLocal.messengerUrl);
		timestampedCount.u(23, archivedInboxTileLocal.pairId);
		timestampedCount.u(24, archivedInboxTileLocal.serviceInformation);
		timestampedCount.u(25, archivedInboxTileLocal.unarchivePairUrl);
		timestampedCount.u(26, archivedInboxTileLocal.unarchivePairUrlLabel);
		// unread_count passes through Y, like the flag at index 13.
		timestampedCount.Y(27, archivedInboxTileLocal.unreadCount);
		timestampedCount.u(28, archivedInboxTileLocal.updatedAt);
	}
}
