/*
 * Carries a public profile URL together with a widget URL.
 */
package unnamed

internal data class WidgetInfo(
    val publicProfileUrl: String,
    val widgetUrl: String,
)
