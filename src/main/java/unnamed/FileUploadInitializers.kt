package unnamed

/** FileUploader3's first step: the MIME type of a picked file. */
class FirstUploadInitializer : () -> FileTypeResolver {
    override fun invoke(): FileTypeResolver = FileTypeResolver
}

/** FileUploader3's second step: copies a picked file into the app's storage. */
class SecondUploadInitializer : () -> UriFileCopier {
    override fun invoke(): UriFileCopier = UriFileCopier()
}

/** FileUploader3's third step: saves a picked image into the app's storage. */
class ThirdUploadInitializer : () -> ImageSaver {
    override fun invoke(): ImageSaver = ImageSaver()
}
