/*
 * Serializable settings holder for two optional lists of plan id strings. Both lists are mutable
 * and default to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.Voucher")
data class Voucher(
    var appVoucherPlanIds: List<String>? = null,
    var voucherPlanIdsForGratificationBar: List<String>? = null,
)
