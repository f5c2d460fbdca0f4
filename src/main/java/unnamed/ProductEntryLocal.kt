/*
 * Holds one product entry: code, order, title, optional description and URL.
 */
package unnamed

data class ProductEntryLocal(
    val productCode: String,
    val order: Int,
    val title: String,
    val description: String?,
    val url: String,
)
