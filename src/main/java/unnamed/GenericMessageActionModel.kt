/*
 * A message action: a required url plus an optional label, icon URL and icon sizes.
 */
package unnamed

data class GenericMessageActionModel(
    val label: String?,
    val iconUrl: String?,
    val url: String,
    val iconSize: Int?,
    val iconWidth: Int?,
    val iconHeight: Int?
)
