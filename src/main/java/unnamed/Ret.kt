/*
 * Carries four optional mutable values, each defaulting to null, so any of them may be missing
 * when decoded.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.ret.Ret")
data class Ret(
    var apptest: Boolean? = null,
    var duration: Int? = null,
    var file: String? = null,
    var hash: String? = null
)
