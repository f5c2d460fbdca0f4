package unnamed

/**
 * The lessons plugin's remote settings, as LessonsSettingsKt maps them from its SettingsRemote (each field the
 * mapped form of the remote field of the same name).
 */
data class LessonsSettings(
    val webInitializerUrl: String,
    val pathPatterns: Map<String, String>,
    val featureToggles: Map<String, Boolean>,
    val bannerConfiguration: List<BannerConfiguration2>,
    val uploadConfiguration: UploadConfiguration2,
    val quoteCreationConfiguration: QuoteCreationConfiguration,
    val contactConfig: ContactConfig3,
    val hubUrls: Map<String, String>,
    val screenPaths: Map<String, String>,
    val regularExpressions: Map<String, String>,
    val profileSettingItems: List<ProfileSettingItem>,
) {
    /** [bannerConfiguration] under the name the lessons links read it by (LessonsAppLink). */
    val banners: List<BannerConfiguration2> get() = bannerConfiguration
}
