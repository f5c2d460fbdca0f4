package unnamed

/** The image mime types as the down-payment row checks an attachment's type ([MimeType.imageTypes]). */
internal object LinkedLifecycleOwner {
    val imageTypes: Array<MimeType> get() = MimeType.imageTypes
}
