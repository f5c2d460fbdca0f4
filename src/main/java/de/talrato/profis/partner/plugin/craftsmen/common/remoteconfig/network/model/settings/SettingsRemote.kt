/*
 * Holds a settings payload decoded with kotlinx.serialization, mapping snake_case serialized keys
 * onto one flat set of nested section objects plus a string map. It carries no logic: callers read
 * whichever sections arrived.
 */
package de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.settings

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ContactConfigRemote
import unnamed.FeatureTogglesRemote
import unnamed.QuoteConstantsRemote
import unnamed.QuoteCreatePriceLimitsRemote
import unnamed.ScreenPathsRemote
import unnamed.SnackbarConfigRemote
import unnamed.UploadConfigRemote

@Serializable
@Keep
internal data class SettingsRemote(
    @SerialName("web_initializer_url")
    val webInitializer: String? = null,

    @SerialName("quote_create_price_limits")
    val quoteCreatePriceLimits: QuoteCreatePriceLimitsRemote? = null,

    @SerialName("upload_config")
    val uploadConfig: UploadConfigRemote? = null,

    @SerialName("quote_constants")
    val quoteConstants: QuoteConstantsRemote? = null,

    @SerialName("feature_toggles")
    val featureToggles: FeatureTogglesRemote? = null,

    @SerialName("contact_config")
    val contactConfig: ContactConfigRemote? = null,

    @SerialName("snackbar_config")
    val snackbarConfig: SnackbarConfigRemote? = null,

    @SerialName("screen_paths")
    val screenPaths: ScreenPathsRemote? = null,

    @SerialName("hub_urls")
    val hubUrls: Map<String, String>? = null
)
