package unnamed

suspend fun ApplicationContextLoader(fragment: HorizontalGalleryFragment, attachment: AttachmentFileModel): Any? {
    // Passes the application context, not the fragment, to the view model.
    val applicationContext = fragment.Y().applicationContext
    return fragment.viewModel.fetchImages(attachment, applicationContext)
}
