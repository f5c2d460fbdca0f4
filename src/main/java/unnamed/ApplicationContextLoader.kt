/*
 * Gets the fragment's application context and returns the view model's DataFlow of download events
 * for the attachment.
 */
package unnamed

suspend fun ApplicationContextLoader(fragment: HorizontalGalleryFragment, attachment: AttachmentFileModel): DataFlow<DownloadEvents> {
    val applicationContext = fragment.requireContext().applicationContext
    return fragment.viewModel.fetchImages(attachment, applicationContext)
}
