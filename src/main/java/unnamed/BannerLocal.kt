/*
 * Holds a banner's numeric id plus nullable link, text, title, icon, type and product code
 * strings.
 */
package unnamed

data class BannerLocal(
    val id: Int,
    val linkText: String?,
    val linkUrl: String?,
    val text: String?,
    val title: String?,
    val icon: String?,
    val type: String?,
    val productCode: String?,
)
