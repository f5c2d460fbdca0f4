package unnamed

/** The native messenger's pre-signed upload URL step (AttachmentUploader.resolveItemMetadata). */
object AttachmentUploadUrlProvider {
    fun getUriResolver(): PresignUrlFetcher = PresignUrlFetcher()
}
