package unnamed

/**
 * Each field may be null independently; no field is checked against another.
 */
data class UploadItemLocal2(
    val groupId: String,
    val order: Int,
    val mimeType: String,
    val displayName: String,
    val contentUri: String?,
    val cachedFileUri: String?,
    val uploadUri: String? = null,
    val uploadProgress: Int? = null
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it. Copy rebuilds it, e.g. "g1"
     * and 2 give "g1_2".
     */
    @JvmField
    var key = "${groupId}_${order}"

    /** [key] under the getter name the Room adapters call (ShowMessageAction reads the field). */
    fun getKey(): String = key

    /**
     * The attachment's type name: its image type's (JPG, PNG ...) when the MIME type is one of
     * them, else DOCUMENT (the attachment row picks its icon by it).
     */
    val fileType: String
        get() = FileExtension.IMAGE_TYPES.firstOrNull { it.mimeType == mimeType }?.value ?: FileExtension.DOCUMENT.value

    /**
     * Prints the UploadItemLocal label and leaves key out.
     */
    override fun toString(): String =
        "UploadItemLocal(groupId=$groupId, order=$order, mimeType=$mimeType, displayName=$displayName, " +
            "contentUri=$contentUri, cachedFileUri=$cachedFileUri, uploadUri=$uploadUri, uploadProgress=$uploadProgress)"
}
