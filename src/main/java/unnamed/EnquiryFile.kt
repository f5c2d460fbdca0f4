package unnamed

/**
 * Data about an enquiry file
 * @param[mimeType] the MIME type
 * @param[backboneUuid] the BackboneUuid
 * @param[backboneLocation] the BackboneLocation
 * @param[fileName] the filename
 * @param[thumbnailUrl] the url for the thumbnail for this file
 */
data class EnquiryFile(
    val backboneLocation: String,
    val backboneUuid: String,
    val fileName: String,
    val mimeType: MimeType,
    val thumbnailUrl: String,
)
