package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.files.MimeType")
data class MimeType(
    @SerialName(value = "mime_type_tag") val mimeTypeTag: String
) {
    /** [mimeTypeTag] as the Java field callers read it; not serialized. */
    @Transient
    @JvmField
    val tag: String = mimeTypeTag

    companion object {
        val ANY = MimeType("*/*")
        private val IMAGE = MimeType("image/*")

        @JvmField val JPEG = MimeType("image/jpeg")
        val GIF = MimeType("image/gif")
        val BMP = MimeType("image/x-ms-bmp")
        val PNG = MimeType("image/png")

        /** The camera capture's types, primary first (ValidationAction2 hands their tags to the file chooser). */
        @JvmField val CAMERA_PRIMARY = JPEG
        @JvmField val CAMERA_SECONDARY = PNG
        @JvmField internal val IMAGE_TYPES: Array<MimeType> = arrayOf(JPEG, GIF, BMP, PNG)

        private val APPLICATION = MimeType("application/*")
        val RTF = MimeType("application/rtf")
        val PDF = MimeType("application/pdf")
        val EXCEL = MimeType("application/vnd.ms-excel")
        val XLSX = MimeType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
        val CSV = MimeType("text/csv")
        internal val APPLICATION_TYPES: Array<MimeType> = arrayOf(RTF, PDF)

        /** The document and image types under the names CertificateUploadLambda checks against. */
        val applicationTypes: Array<MimeType> get() = APPLICATION_TYPES
        val imageTypes: Array<MimeType> get() = IMAGE_TYPES

        /** The document (non-image) types, under the name the certificate upload checks against. */
        internal val FILE_TYPES: Array<MimeType> get() = APPLICATION_TYPES

        /**
         * Only the four image types plus RTF and PDF are supported; EXCEL, XLSX and CSV are left
         * out.
         */
        val SUPPORTED_TYPES: Array<MimeType> = IMAGE_TYPES + APPLICATION_TYPES

        /** PDF under the name UriFileUtils compares with. */
        val pdf = PDF

        /** The type of a raw MIME string, as a content resolver gives it (UriFileUtils). */
        operator fun invoke(rawMimeType: String) = MimeType(mimeTypeTag = rawMimeType)

        /** The type of a MIME string that isn't one of the known ones (String.toMimeType): any type. */
        fun fallback(): MimeType = ANY
    }

    /**
     * Exact tag equality against the four image types, so the image wildcard and differently cased
     * tags are not images.
     */
    val isImage: Boolean
        get() = this in IMAGE_TYPES

    @JvmName("isImageType")
    fun isImage(): Boolean = isImage
    
}
