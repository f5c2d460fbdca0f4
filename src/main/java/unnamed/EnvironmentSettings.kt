/*
 * Holds environment settings decoded by kotlinx.serialization, with each property mapped to a
 * snake_case key through its SerialName.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * No constructor property has a default, so decoding fails with a missing-field error unless every
 * listed key is present. The nested maps, such as redirects as key to key-to-string map, decode as
 * given. labels is Transient, so it is neither read nor written during serialization, and it
 * refers to the same map instance as staticAssets.
 */
@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.remoteconfig.model.EnvironmentSettings")
data class EnvironmentSettings(
    @SerialName("since") val since: String,
    @SerialName("core_configuration") val coreConfiguration: CoreConfiguration,
    @SerialName("constants") val constants: Constants,
    @SerialName("contact_configuration") val contactConfiguration: ContactData,
    @SerialName("feature_toggles") val featureToggles: Map<String, Boolean>,
    @SerialName("unified_login_config") val unifiedLoginConfig: UnifiedLoginConfig,
    @SerialName("urls") val urls: Urls,
    @SerialName("banner_configuration") val bannerConfiguration: Map<String,BannerConfiguration3>,
    @SerialName("banner_types") val bannerTypes: Map<String, BannerType>,
    @SerialName("core_ignored_unhandled_app_data") val coreIgnoredUnhandledAppData: CoreIgnoredUnhandledAppData,
    @SerialName("portal_ignored_unhandled_app_links") val portalIgnoredUnhandledAppLinks: PluginIgnoredUnhandledAppLinks,
    @SerialName("messages_of_day") val messagesOfDay: List<MessageOfDay>,
    @SerialName("static_assets") val staticAssets: Map<String, String>,
    @SerialName("in_app_update_configuration") val inAppUpdateConfiguration: InAppUpdateConfiguration,
    @SerialName("anr_spy") val anrSpyConfig: AnrSpyConfig,
    @SerialName("redirects") val redirects: Map<String,Map<String, String>>,

    ) {
    /** The static asset urls by key, as the Java payment tutorial reads them (a field, not serialized twice). */
    @Transient
    @JvmField
    val labels: Map<String, String> = staticAssets
}
