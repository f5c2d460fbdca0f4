/*
 * Serializable holder for an input blocker's call to action, with an optional label, url and icon.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.nativemessenger.datasources.network.models.messages.incoming.inputblocker.InputBlockerCtaRemote")
class InputBlockerCta(
    val label: String? = null,
    val url: String? = null,
    val icon: String? = null,
)
