/*
 * Holds remote settings decoded by kotlinx.serialization from snake_case keys; banners nest as a
 * list of BannerConfigurationRemote, and the upload, contact and quote sections as their own
 * types.
 */
package de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SettingsRemote(
	@SerialName(value = "web_initializer_url")
	val webInitializerUrl: String? = null,
	@SerialName(value = "path_patterns")
	val pathPatterns: Map<String, String>? = null,
	@SerialName(value = "banner_configuration")
	val bannerConfiguration: List<BannerConfigurationRemote>? = null,
	@SerialName(value = "upload_configuration")
	val uploadConfiguration: UploadConfigurationRemote? = null,
	@SerialName(value = "contact_config")
	val contactConfig: ContactConfigRemote? = null,
	@SerialName(value = "quote_creation_configuration")
	val quoteCreationConfiguration: QuoteCreationConfigurationRemote? = null,
	@SerialName(value = "hub_urls")
	val hubUrls: Map<String, String>? = null,
	@SerialName(value = "screen_paths")
	val screenPaths: Map<String, String>? = null
)
