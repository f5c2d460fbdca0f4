package unnamed

import android.net.Uri

internal object IdExtractor {
    fun extractId(
        fullUrl: String,
        publicId: AppLinkParam,
        printOnFail: Boolean
    ): String? {
        val segments = Uri.parse(fullUrl).pathSegments
        val id: String? =
            segments.firstOrNull { it.startsWith(publicId.value) && !it.removePrefix(publicId.value).startsWith("_") }
        if (id.isNullOrBlank() && printOnFail) {
            val message = "[IdExtractor] Cannot extract ${publicId.name} from: $fullUrl"
            if (LoggingConfig.isEnabled) {
                DebugLogger.log("[craftsmen]", message)
            }
        }
        return id
    }
}
