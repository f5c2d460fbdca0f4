/*
 * Holds a quick action's icon, label, url and color as strings.
 */
package unnamed

data class QuickActionItem(
    val icon: String,
    val label: String,
    val url: String,
    val color: String
)
