package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A quoted inbox item as the quoted cache (ItemCache) stores it, under the inbox key
 * ([carrierKey]) it was loaded for. InboxQuotedRepository builds it from the Added event's
 * request; ItemCache's queries clear, re-status and re-number the rows of table quoted_entity.
 */
@Entity(tableName = "quoted_entity", primaryKeys = ["carrier_key", "remote_id"])
data class QuotedEntity(
    @ColumnInfo(name = "carrier_key") val carrierKey: String,
    @ColumnInfo(name = "remote_id") val remoteId: String,
    val label: String,
    val category: String,
    @ColumnInfo(name = "quote_number") val quoteNumber: String?,
    val status: String,
)
