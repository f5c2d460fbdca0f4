/*
 * Local record of one ordered upload belonging to a conversation.
 */
package unnamed

data class UploadLocal(
    val conversationId: String,
    val order: Int,
    val mimeType: String,
    val contentUri: String?,
    val cachedFileUri: String?,

    val uploadUri: String? = null,
    val uploadHeaders: String? = null,

    val uploadProgress: Int? = null,

    val workerUid: String? = null,

    val updatedAt: Long? = null,
) {
    /**
     * Built from conversationId and order at construction. As a body property, it is left out of
     * equals, hashCode and toString.
     */
    var cacheKey: String = "${conversationId}_$order"
}
