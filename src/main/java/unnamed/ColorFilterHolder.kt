/*
 * Compose's ColorFilter under the name that ColorFilterSpec aliases.
 */
package unnamed

typealias ColorFilterHolder = androidx.compose.ui.graphics.ColorFilter
