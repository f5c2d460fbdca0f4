/*
 * FileUpload holds one file attached to a conversation: its order, MIME type, three optional URIs
 * and an upload progress value, plus mutable status fields.
 */
package unnamed

data class FileUpload(
    public val conversationId: String,
    public val order: Int,
    public val mimeType: String,
    public val contentUri: String?,
    public val cachedFileUri: String?,
    public val uploadUri: String?,
    public val uploadProgress: Int,
) {
    /**
     * Because sendState, uploadState and statusMessage are declared in the body, they stay out of
     * equals, hashCode, copy and toString.
     */
    public var sendState: FileUploadSendState? = null

    public var uploadState: UploadState? = null

    public var statusMessage: String? = null

    public override fun toString(): String {
        return "FileUpload(conversationId="+ conversationId +", order="+ order +", mimeType="+ mimeType +", contentUri="+ contentUri +", cachedFileUri="+ cachedFileUri +", uploadUri="+ uploadUri +", uploadProgress="+ uploadProgress +")"
    }
}
