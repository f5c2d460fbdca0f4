/*
 * Writes one request inbox tile as a row. writeEntity casts the entity to RequestsInboxTileLocal
 * and wraps it in a RequestsInboxTileRow. It then binds its 14 values to the placeholders of the
 * INSERT returned by getSql.
 */
package unnamed;

public final class InsertRequestInboxTileQuery extends EntityInserter {
    public InsertRequestInboxTileQuery(Database2 database2) {
        super(database2);
    }

    @Override // unnamed.EntityInserter
    public final void writeEntity(TimestampedCount statement, Object abstractEntity) {
        // An entity of any other type fails this cast with ClassCastException before anything is
        // bound.
        RequestsInboxTileRow RequestsInboxTileLocal = new RequestsInboxTileRow((RequestsInboxTileLocal) abstractEntity);
        // Bind positions match the column list in getSql one to one. Reordering either the columns
        // or these calls shifts every later value into the wrong column.
        statement.bindString(1, RequestsInboxTileLocal.id);
        statement.bindString(2, RequestsInboxTileLocal.cursor);
        // Nullable fields bind SQL NULL explicitly; the remaining fields are bound without a null
        // check.
        if (RequestsInboxTileLocal.fee == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, RequestsInboxTileLocal.fee);
        }
        if (RequestsInboxTileLocal.consumerName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, RequestsInboxTileLocal.consumerName);
        }
        statement.bindString(5, RequestsInboxTileLocal.createQuoteUrl);
        statement.bindString(6, RequestsInboxTileLocal.createdAt);
        if (RequestsInboxTileLocal.expiresAt == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, RequestsInboxTileLocal.expiresAt);
        }
        // Booleans are stored as 1 or 0, so an unread tile gets 1 in is_unread.
        statement.bindLong(8, RequestsInboxTileLocal.isDirectPair ? 1L : 0L);
        statement.bindLong(9, RequestsInboxTileLocal.isUnread ? 1L : 0L);
        statement.bindString(10, RequestsInboxTileLocal.pairId);
        Integer num = RequestsInboxTileLocal.quoteCount;
        // quoteCount is the only nullable number. A count of 4 is bound as 4L, and a missing count
        // as NULL rather than 0.
        if (num == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, num.intValue());
        }
        statement.bindLong(12, RequestsInboxTileLocal.hasHighOrderProbability ? 1L : 0L);
        statement.bindString(13, RequestsInboxTileLocal.rejectPairUrl);
        if (RequestsInboxTileLocal.serviceInformation == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, RequestsInboxTileLocal.serviceInformation);
        }
    }

    @Override // unnamed.SharedStatementHolder
    public final String getSql() {
        return "INSERT INTO `request_inbox_tile_local` (`id`,`cursor`,`fee`,`consumer_name`,`create_quote_url`,`created_at`,`expires_at`,`is_direct_pair`,`is_unread`,`pair_id`,`quote_count`,`has_high_order_probability`,`reject_pair_url`,`service_information`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
