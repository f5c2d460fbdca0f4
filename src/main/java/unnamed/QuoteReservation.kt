package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The reservation of a pair's quote in the events plugin (table quote, EventsDatabase_Impl's
 * schema): until when the quote stays reserved for the pair. QuoteReservationInsertAdapter writes it.
 */
@Entity(tableName = "quote")
data class QuoteReservation(
    @PrimaryKey val pairId: String,
    @ColumnInfo(name = "reservation_time_expires_at") val reservationTimeExpiresAt: String,
)
