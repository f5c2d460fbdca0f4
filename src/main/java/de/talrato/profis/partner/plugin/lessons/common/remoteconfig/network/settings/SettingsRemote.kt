/*
 * Models the remote settings payload for kotlinx.serialization, binding each snake_case JSON key
 * to a property, with the banner, upload, contact, quote-creation and profile-item parts decoded
 * by their own serializers.
 */
package de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SettingsRemote(
    @SerialName("web_initializer_url")
    val webInitializerUrl: String? = null,
    @SerialName("path_patterns")
    val pathPatterns: Map<String, String>? = null,
    @SerialName("feature_toggles")
    val featureToggles: Map<String, Boolean>? = null,
    @SerialName("banner_configuration")
    val bannerConfiguration: List<BannerConfigurationRemote>? = null,
    @SerialName("upload_configuration")
    val uploadConfiguration: UploadConfigurationRemote? = null,
    @SerialName("contact_config")
    val contactConfig: ContactConfigRemote? = null,
    @SerialName("quote_creation_configuration")
    val quoteCreationConfiguration: QuoteCreationConfigurationRemote? = null,
    @SerialName("hub_urls")
    val hubUrls: Map<String, String>? = null,
    @SerialName("screen_paths")
    val screenPaths: Map<String, String>? = null,
    @SerialName("profile_setting_items")
    val profileSettingItems: List<ProfileSettingItemRemote>? = null,
    @SerialName("regular_expressions")
    val regularExpressions: Map<String, String>? = null,
)
