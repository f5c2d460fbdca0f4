/*
 * Serializable login voucher card with button labels, texts, voucher plan ids and a reference id,
 * each mutable, nullable and null by default.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.LoginVoucherCard")
data class LoginVoucherCard(
    var buttonNo: String? = null,
    var buttonYes: String? = null,
    var loginText: String? = null,
    var text: String? = null,
    var voucherPlanIds: List<Int>? = null,
    var voucherReferenceId: String? = null,
)
