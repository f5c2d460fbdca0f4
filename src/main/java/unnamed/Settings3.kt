/*
 * Holds the remote settings as a kotlinx.serialization model, mapping each snake_case key to a
 * property, with nested feature toggles, menu items, banners and native tab configurations.
 * Because no property has a default, decoding fails with a missing-field error when any key is
 * absent.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.model.domain.settings.primenativetabs.PrimeNativeTabConfiguration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName fixes the descriptor's serial name independently of the Kotlin class
 * name.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.model.domain.settings.Settings")
data class Settings3(
    @SerialName("web_initializer_url")
    val webInitializerUrl: String,
    @SerialName("feature_toggles")
    val featureToggles: FeatureToggles3,
    @SerialName("menu_items")
    val menuItems: List<MenuItem>,
    @SerialName("messenger")
    val messenger: Map<String, String>,
    @SerialName("path_patterns")
    val pathPatterns: Map<String, String>,
    @SerialName("banner_configuration")
    val bannerConfiguration: Map<String, BannerConfiguration3>,
    @SerialName("banner_types")
    val bannerTypes: Map<String, BannerType>,
    @SerialName("hub_urls")
    val hubUrls: Map<String, String>,
    @SerialName("screen_paths")
    val screenPaths: Map<String, String>,
    @SerialName("prime_native_tabs_configuration")
    val primeNativeTabsConfiguration: List<PrimeNativeTabConfiguration>
) {
    /**
     * Prints the type as Settings, not Settings3, in line with the last segment of the serial
     * name.
     */
    override fun toString(): String =
        "Settings(webInitializerUrl=$webInitializerUrl, featureToggles=$featureToggles, menuItems=$menuItems, " +
            "messenger=$messenger, pathPatterns=$pathPatterns, bannerConfiguration=$bannerConfiguration, " +
            "bannerTypes=$bannerTypes, hubUrls=$hubUrls, screenPaths=$screenPaths, " +
            "primeNativeTabsConfiguration=$primeNativeTabsConfiguration)"
}
