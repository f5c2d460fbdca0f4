/*
 * Remote config settings holding four links, each read from a snake_case JSON key.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key missing from the JSON decodes as null rather than
 * failing.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.remoteconfig.network.incoming.settings.UrlsRemote")
data class UrlsRemote(
    /**
     * Help center URL
     */
    @SerialName("help_center_url")
    @JvmField
    val helpCenterUrl: String? = null,

    /**
     * Imprint URL
     */
    @SerialName("imprint_url")
    @JvmField
    val imprintUrl: String? = null,

    /**
     * More tips URL
     */
    @SerialName("more_tips_url")
    @JvmField
    val moreTipsUrl: String? = null,

    /**
     * Terms and conditions URL
     */
    @SerialName("terms_and_conditions_url")
    @JvmField
    val termsAndConditionsUrl: String? = null
)
