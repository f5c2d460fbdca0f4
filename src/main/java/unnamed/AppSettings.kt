/*
 * Holds eight settings values (a web initializer URL, string maps for path patterns, hub URLs and
 * screen paths, a banner list, and upload, quote-creation and contact configs) and is marked
 * @Serializable so kotlinx.serialization can encode and decode it. Equality, hashing and the
 * string form are written by hand over all eight properties, which gives the class data-class-like
 * value semantics.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class AppSettings(
    val webInitializerUrl: String,
    val pathPatterns: Map<String, String>,
    val bannerConfiguration: List<BannerConfiguration>,
    val uploadConfiguration: UploadConfig,
    val quoteCreationConfiguration: QuoteCreationConfig,
    val contactConfig: ContactConfig,
    val hubUrls: Map<String, String>,
    val screenPaths: Map<String, String>
) {

    /**
     * Two instances are equal only when all eight properties compare equal with ==, checked in
     * declaration order; null or any non-AppSettings argument gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppSettings) return false

        if (webInitializerUrl != other.webInitializerUrl) return false
        if (pathPatterns != other.pathPatterns) return false
        if (bannerConfiguration != other.bannerConfiguration) return false
        if (uploadConfiguration != other.uploadConfiguration) return false
        if (quoteCreationConfiguration != other.quoteCreationConfiguration) return false
        if (contactConfig != other.contactConfig) return false
        if (hubUrls != other.hubUrls) return false
        if (screenPaths != other.screenPaths) return false

        return true
    }

    /**
     * Folds the property hashes with the 31 multiplier in the same order equals checks them, so
     * equal instances hash alike; with two hashes a and b the fold is 31*a+b, and Int overflow
     * just wraps.
     */
    override fun hashCode(): Int {
        var result = webInitializerUrl.hashCode()
        result = 31 * result + pathPatterns.hashCode()
        result = 31 * result + bannerConfiguration.hashCode()
        result = 31 * result + uploadConfiguration.hashCode()
        result = 31 * result + quoteCreationConfiguration.hashCode()
        result = 31 * result + contactConfig.hashCode()
        result = 31 * result + hubUrls.hashCode()
        result = 31 * result + screenPaths.hashCode()
        return result
    }

    /**
     * The text starts with "Settings(" rather than the class name and lists each property through
     * its own toString.
     */
    override fun toString(): String {
        return "Settings(webInitializerUrl=$webInitializerUrl, " +
            "pathPatterns=$pathPatterns, " +
            "bannerConfiguration=$bannerConfiguration, " +
            "uploadConfiguration=$uploadConfiguration, " +
            "quoteCreationConfiguration=$quoteCreationConfiguration, " +
            "contactConfig=$contactConfig, " +
            "hubUrls=$hubUrls, " +
            "screenPaths=$screenPaths)"
    }
}
