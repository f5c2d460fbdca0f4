package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Update notice info.
 *
 * @param cta Call to action of the update notice.
 * @param enabled Whether the update notice is enabled.
 * @param info Info of the update notice.
 * @param skippable Whether the update notice is skippable.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.updatenotice.UpdateNotice")
data class UpdateNotice2(
    var cta: UpdateNoticeCta? = null,
    var enabled: Boolean? = null,
    var info: UpdateNoticeInfo? = null,
    var skippable: Boolean? = null,
)
