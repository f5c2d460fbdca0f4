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

    /**
     * [extractId] with its logging flag named isMandatory (the review details link's form): a
     * mandatory id that is missing is logged. The defaulted [unused] only sets the overload apart.
     */
    @JvmName("extractMandatoryId")
    fun extractId(
        fullUrl: String,
        publicId: AppLinkParam,
        isMandatory: Boolean,
        unused: Unit = Unit
    ): String? = extractId(fullUrl, publicId, printOnFail = isMandatory)
}
