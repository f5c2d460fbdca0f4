/*
 * Holds serializable banner settings: a key, a duration in milliseconds, text and two color
 * strings.
 */
package unnamed

@Serializable2
data class BannerConfiguration2(
    val key: String,
    val durationMs: Int,
    val text: String,
    val backgroundColor: String,
    val textColor: String
) {
    /**
     * The output is labelled BannerConfiguration, not with the declared class name.
     */
    override fun toString(): String =
        "BannerConfiguration(key=$key, durationMs=$durationMs, text=$text, backgroundColor=$backgroundColor, textColor=$textColor)"
}
