package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Raw base URLs stay private so callers only see the slash-normalised getters, e.g. "v1" becomes
 * "v1/". appDataBaseUrl is passed through unchanged.
 */
@Serializable
data class Environment(
    val key: String,
    val name: String,
    @SerialName ("settings_file") val settingsFile: String,
    @SerialName("color_theme") val colorTheme: String? = null,
    @SerialName("api_base_url") private val _apiBaseUrl: String,
    @SerialName("web_base_url") private val _webBaseUrl: String,
    @SerialName("app_data_base_url") val appDataBaseUrl: String,
) {
    // ensure urls end with a trailing slash
    val apiBaseUrl get() = if (_apiBaseUrl.endsWith("/")) _apiBaseUrl else "$_apiBaseUrl/"
    val webBaseUrl get() = if (_webBaseUrl.endsWith("/")) _webBaseUrl else "$_webBaseUrl/"

    /** The base of the portal's web pages ([webBaseUrl]). */
    val baseUrl: String get() = webBaseUrl

    /** [baseUrl] in the call form the portal's web fragments use. */
    fun baseUrl(): String = webBaseUrl

    /** The base the portal's account calls go to (PortalRequestLambda): [webBaseUrl]. */
    val serverUrl: String get() = webBaseUrl
}
