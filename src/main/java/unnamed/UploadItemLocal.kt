package unnamed

/**
 * Only groupId, mimeTypeTag and displayName are required; id defaults to 0.
 */
data class UploadItemLocal(
    val id: Long = 0L,
    val groupId: String,
    val mimeTypeTag: String,
    val displayName: String,

    val sourceUri: String? = null,
    val localFileUri: String? = null,
    val presignUrl: String? = null,
    val workerUid: String? = null,
    val progress: Int? = null,
    val updatedAt: Long? = null
) {
    /** The file name the upload was presigned with (FileDataModel stores it as displayName). */
    val name: String get() = displayName
}
