/*
 * A serializable bundle of remote settings. Every field except webInitializer is read from its own
 * self_service_mobile key, and hubUrls is a plain string-to-string map. Equality and hashing come
 * from the data class and cover all nine constructor properties.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * webInitializer has no SerialName, so it is read and written under its Kotlin property name.
 */
@Serializable
internal data class Settings5(
    val webInitializer: String,
    @SerialName("self_service_mobile_quote_create_price_limits")
    val quoteCreatePriceLimits: QuoteCreatePriceLimits,
    @SerialName("self_service_mobile_upload")
    val uploadConfig: UploadConfig,
    @SerialName("self_service_mobile_quote_constants")
    val quoteConstants: QuoteConstants,
    @SerialName("self_service_mobile_feature_toggles")
    val featureToggles: FeatureToggles,
    @SerialName("self_service_mobile_support_contact")
    val contactConfig: ContactConfig,
    @SerialName("self_service_mobile_snackbar_config")
    val snackbarConfig: SnackbarConfig,
    @SerialName("self_service_mobile_screen_paths")
    val screenPaths: ScreenPaths,
    @SerialName("self_service_mobile_hub_urls_android")
    val hubUrls: Map<String, String>
) {
    /** [screenPaths] under the name the prime area reads them by (PrimeAreaWebFragment). */
    val paths: ScreenPaths get() = screenPaths

    /**
     * This toString prints the label Settings rather than the class name and lists all nine
     * constructor properties in declaration order.
     */
    override fun toString(): String {
        return "Settings(webInitializer=" + webInitializer + ", quoteCreatePriceLimits=" + quoteCreatePriceLimits +
            ", uploadConfig=" + uploadConfig + ", quoteConstants=" + quoteConstants +
            ", featureToggles=" + featureToggles + ", contactConfig=" + contactConfig +
            ", snackbarConfig=" + snackbarConfig + ", screenPaths=" + screenPaths + ", hubUrls=" + hubUrls + ")"
    }
}
