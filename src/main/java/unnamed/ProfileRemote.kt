package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A product entry of the account profiles response (a product the partner can switch to): its
 * product key, link and texts, as ProfileSyncManager stores them (ProductEntryLocal). Entries without
 * a title or url are skipped there, so every field may be absent.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.accountprofiles.datasource.network.model.ProfileRemote")
data class ProfileRemote(
    val key: String? = null,
    val url: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
)
