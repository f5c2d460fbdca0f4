/*
 * Holds a remote environment settings payload decoded by kotlinx.serialization, grouping
 * configuration sections, feature toggles keyed by name, a string map of static assets and nested
 * string maps of redirects. Each property maps a snake_case JSON key to a camelCase Kotlin name
 * through @SerialName.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.remoteconfig.network.incoming.settings.EnvironmentSettingsResponse")
data class EnvironmentSettingsResponse(
    @SerialName("banner_configuration")
    val bannerConfiguration: List<BannerConfiguration5>? = null,

    @SerialName("banner_types")
    val bannerTypes: List<BannerTypesRemote>? = null,

    @SerialName("constants")
    val constants: ConstantsRemote? = null,

    @SerialName("contact_config")
    val contactConfiguration: ContactConfigRemote? = null,

    @SerialName("core_configuration")
    val coreConfiguration: CoreConfigurationRemote? = null,

    @SerialName("feature_toggles")
    val featureToggles: Map<String, Boolean>? = null,

    @SerialName("unified_login_config")
    val unifiedLoginConfig: UnifiedLoginConfigRemote? = null,

    @SerialName("since")
    val since: String? = null,

    @SerialName("urls")
    val urls: UrlsRemote? = null,

    @SerialName("core_ignored_unhandled_app_data")
    val coreIgnoredUnhandledAppData: CoreIgnoredUnhandledAppDataRemote? = null,

    @SerialName("portal_ignored_unhandled_app_links")
    val portalIgnoredUnhandledAppLinks: IgnoredAppLinksSettings? = null,

    @SerialName("messages_of_day")
    val messagesOfDay: List<MessageOfDayRemote>? = null,

    @SerialName("static_assets")
    val staticAssets: Map<String, String>? = null,

    @SerialName("in_app_update_configuration")
    val inAppUpdateConfiguration: InAppUpdateConfigurationRemote? = null,

    @SerialName("anr_spy")
    val anrSpyConfig: AnrSpyConfigRemote? = null,

    @SerialName("redirects")
    val redirects: Map<String, Map<String, String>>? = null,
)
