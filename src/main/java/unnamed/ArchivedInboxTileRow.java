/*
 * Holds one ArchivedInboxTileLocal's 28 columns as public final fields, so readers take plain
 * fields instead of calling getters. The constructor fills every field once from the tile's
 * getters. The fields keep the order of the table's columns. Nothing is converted or checked, so
 * each field holds exactly what its getter returned.
 */
package unnamed;

/**
 * The columns of one ArchivedInboxTileLocal as plain fields, under the names ArchivedInboxTileInsertAdapter reads
 * them by (the Kotlin data class gives getters only; its id is read as archivedInboxTileId).
 */
public final class ArchivedInboxTileRow {
    /**
     * The tile's id, read through getId(). It is the only field whose name differs from its
     * getter's.
     */
    public final String archivedInboxTileId;
    public final String styledConsumerName;
    public final String consumerName;
    public final String cursor;
    public final String priceType;
    public final String price;
    public final String statusText;
    public final String messageColorString;
    public final String enquiryDetailsUrl;
    public final String enquiryDetailsUrlLabel;
    public final String insightsUrl;
    public final String insightsUrlLabel;
    /**
     * isUnread and unreadCount are the only primitive fields. All the others are Strings, holding
     * whatever their getters return.
     */
    public final boolean isUnread;
    public final String markConversationAsReadUrl;
    public final String markConversationAsReadUrlLabel;
    public final String markConversationAsUnreadUrl;
    public final String markConversationAsUnreadUrlLabel;
    public final String messagePreviewReadAt;
    public final String messagePreviewSenderType;
    public final String messagePreviewText;
    public final String messagePreviewCheckmarkType;
    public final String messengerUrl;
    public final String pairId;
    public final String serviceInformation;
    public final String unarchivePairUrl;
    public final String unarchivePairUrlLabel;
    /**
     * The unread count as the tile gives it; no range is checked here.
     */
    public final int unreadCount;
    public final String updatedAt;

    /**
     * The tile must not be null, or the first getter call throws a NullPointerException. Each
     * getter is called exactly once, in field order, so the row is a snapshot of the tile at
     * construction time.
     */
    public ArchivedInboxTileRow(ArchivedInboxTileLocal tile) {
        this.archivedInboxTileId = tile.getId();
        this.styledConsumerName = tile.getStyledConsumerName();
        this.consumerName = tile.getConsumerName();
        this.cursor = tile.getCursor();
        this.priceType = tile.getPriceType();
        this.price = tile.getPrice();
        this.statusText = tile.getStatusText();
        this.messageColorString = tile.getMessageColorString();
        this.enquiryDetailsUrl = tile.getEnquiryDetailsUrl();
        this.enquiryDetailsUrlLabel = tile.getEnquiryDetailsUrlLabel();
        this.insightsUrl = tile.getInsightsUrl();
        this.insightsUrlLabel = tile.getInsightsUrlLabel();
        this.isUnread = tile.isUnread();
        this.markConversationAsReadUrl = tile.getMarkConversationAsReadUrl();
        this.markConversationAsReadUrlLabel = tile.getMarkConversationAsReadUrlLabel();
        this.markConversationAsUnreadUrl = tile.getMarkConversationAsUnreadUrl();
        this.markConversationAsUnreadUrlLabel = tile.getMarkConversationAsUnreadUrlLabel();
        this.messagePreviewReadAt = tile.getMessagePreviewReadAt();
        this.messagePreviewSenderType = tile.getMessagePreviewSenderType();
        this.messagePreviewText = tile.getMessagePreviewText();
        this.messagePreviewCheckmarkType = tile.getMessagePreviewCheckmarkType();
        this.messengerUrl = tile.getMessengerUrl();
        this.pairId = tile.getPairId();
        this.serviceInformation = tile.getServiceInformation();
        this.unarchivePairUrl = tile.getUnarchivePairUrl();
        this.unarchivePairUrlLabel = tile.getUnarchivePairUrlLabel();
        this.unreadCount = tile.getUnreadCount();
        this.updatedAt = tile.getUpdatedAt();
    }
}
