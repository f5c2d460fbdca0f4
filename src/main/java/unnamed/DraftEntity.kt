package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored quote draft of the events plugin (table quote_draft), one per pair.
 */
@Entity(tableName = "quote_draft")
data class DraftEntity(
    @PrimaryKey val pairId: String,
    @ColumnInfo(name = "text_body_draft") val textBodyDraft: String?,
    @ColumnInfo(name = "price_amount_draft") val priceAmountDraft: Int?,
    @ColumnInfo(name = "quote_type") val quoteTypeId: String?,
    @ColumnInfo(name = "attach_pricelist") val attachPriceList: Boolean?,
    @ColumnInfo(name = "updated_at") val updatedAt: String?,
)
