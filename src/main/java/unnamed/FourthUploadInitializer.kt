package unnamed

/** FileUploader3's fourth step: keeps the upload within the size limit (UploadRepository2's compressor). */
class FourthUploadInitializer : () -> ImageCompressor {
    override fun invoke(): ImageCompressor = ImageCompressor()
}
