/*
 * Room insert adapter whose SQL writes a quote's pairId and reservation expiry, replacing any row
 * with a conflicting key.
 */
package unnamed;

public final class QuoteReservationInsertAdapter extends EntityInserter {
    @Override
    public final String getSql() {
        // The two placeholders are bound by position, 1 for pairId and 2 for
        // reservation_time_expires_at.
        return "INSERT OR REPLACE INTO `quote` (`pairId`,`reservation_time_expires_at`) VALUES (?,?)";
    }

    @Override
    public final void bind(TimestampedCount timestampedCount, Object obj) {
        QuoteReservation quoteReservation = (QuoteReservation) obj;
        quoteReservation.getClass();
        timestampedCount.bindString(1, (String) null);
        throw null;
    }

    public QuoteReservationInsertAdapter(androidx.room.RoomDatabase database2) {
        super(database2);
    }
}
