/*
 * Copies one RequestsInboxTileLocal's values into public final fields through its getters, all
 * read once in the constructor. A reader gets the tile's values as plain fields, and later changes
 * to the tile do not reach an existing row.
 */
package unnamed;

/**
 * The columns of one RequestsInboxTileLocal as plain fields, under the names InsertRequestInboxTileQuery reads them
 * by (the Kotlin data class gives getters only).
 */
public final class RequestsInboxTileRow {
    public final String id;
    public final String cursor;
    public final String fee;
    public final String consumerName;
    public final String createQuoteUrl;
    public final String createdAt;
    public final String expiresAt;
    public final boolean isDirectPair;
    public final boolean isUnread;
    public final String pairId;
    /**
     * Boxed Integer rather than a primitive, so it can hold null, unlike the boolean fields.
     */
    public final Integer quoteCount;
    public final boolean hasHighOrderProbability;
    public final String rejectPairUrl;
    public final String serviceInformation;

    /**
     * The tile must not be null, since the first getter call dereferences it.
     */
    public RequestsInboxTileRow(RequestsInboxTileLocal tile) {
        this.id = tile.getId();
        this.cursor = tile.getCursor();
        this.fee = tile.getFee();
        this.consumerName = tile.getConsumerName();
        this.createQuoteUrl = tile.getCreateQuoteUrl();
        this.createdAt = tile.getCreatedAt();
        this.expiresAt = tile.getExpiresAt();
        this.isDirectPair = tile.isDirectPair();
        this.isUnread = tile.isUnread();
        this.pairId = tile.getPairId();
        this.quoteCount = tile.getQuoteCount();
        this.hasHighOrderProbability = tile.getHasHighOrderProbability();
        this.rejectPairUrl = tile.getRejectPairUrl();
        this.serviceInformation = tile.getServiceInformation();
    }
}
