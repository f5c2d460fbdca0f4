package unnamed

/**
 * How one gallery image upload ended (FileUploader.uploAsync, read by ImageGalleryViewModel under the name
 * UploadResult): the gallery reloads only after [SUCCESS]; any failure is [FAILURE].
 */
enum class ImageUploadOutcome {
    SUCCESS,
    FAILURE,
}
