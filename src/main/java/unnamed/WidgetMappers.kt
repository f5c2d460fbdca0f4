/*
 * Small helpers for widget data: closing a source while swallowing IOException, and mapping a
 * WidgetResponse to a WidgetInfo.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import java.io.IOException

object WidgetMappers {

    /**
     * A null source is skipped. Only IOException is swallowed; any other exception thrown by close
     * still propagates.
     */
    fun closeQuietly(source: CloseableSource?) {
        if (source != null) {
            try {
                source.close()
            } catch (e: IOException) {
            }
        }
    }

    fun toWidgetModel(widgetResponse: WidgetResponse): WidgetInfo {
        val publicProfileUrl = widgetResponse.publicProfileUrl
        // A missing or empty URL is only logged, and only when BuildFlags.DEBUG is set; mapping
        // goes on either way.
        if (publicProfileUrl == null || publicProfileUrl.isEmpty()) {
            val message = "WidgetResponse contains invalid field publicProfileUrl: $publicProfileUrl"
            if (BuildFlags.DEBUG) {
                TagLogger.log("[craftsmen]", message)
            }
        }
        val widgetUrl = widgetResponse.widgetUrl
        if (widgetUrl == null || widgetUrl.isEmpty()) {
            val message = "WidgetResponse contains invalid field widgetUrl: $widgetUrl"
            if (BuildFlags.DEBUG) {
                TagLogger.log("[craftsmen]", message)
            }
        }
        // A null URL becomes an empty string, so a WidgetInfo is always returned.
        return WidgetInfo(publicProfileUrl ?: "", widgetUrl ?: "")
    }
}
