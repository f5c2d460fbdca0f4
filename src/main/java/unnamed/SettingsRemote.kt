package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class SerialName keeps the serial name fixed whatever the package; field SerialNames map the
 * snake_case JSON keys.
 */
@Serializable
@SerialName(value = "com.example.app.partner.plugin.mover.datasource.remoteconfig.network.settings.SettingsRemote")
data class SettingsRemote(
    @SerialName(value = "banner_configuration")
    val bannerConfiguration: List<BannerConfig>? = null,
    @SerialName(value = "banner_types")
    val bannerTypes: List<BannerTypeRemote>? = null,
    @SerialName(value = "feature_toggles")
    val featureToggles: FeatureTogglesRemote? = null,
    @SerialName(value = "menu_items")
    val menuItems: List<MenuItemRemote>? = null,
    @SerialName(value = "hub_urls")
    val hubUrls: Map<String, String>? = null,
    @SerialName(value = "messenger")
    val messenger: Map<String, String>? = null,
    @SerialName(value = "path_patterns")
    val pathPatterns: Map<String, String>? = null,
    @SerialName(value = "screen_paths")
    val screenPaths: Map<String, String>? = null,
    @SerialName(value = "web_initializer_url")
    val webInitializerUrl: String? = null,
    @SerialName(value = "prime_native_tabs_configuration")
    val primeNativeTabsConfiguration: List<PrimeNativeTabConfig>? = null,
)

/**
 * These settings laid over [base] (EnvironmentManager3: internal, then remote settings on the bundled
 * ones): each section that is missing or invalid here keeps the one of [base].
 */
fun SettingsRemote.applyTo(base: Settings3): Settings3 = parseWithDefaults(base)
