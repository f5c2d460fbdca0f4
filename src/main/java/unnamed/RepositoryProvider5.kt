package unnamed

/**
 * Provider of repository instances.
 */
internal interface RepositoryProvider {

    /**
     * Returns the image repository.
     */
    fun getImageRepository(): ImageGalleryRepository

    /**
     * Returns the document repository.
     */
    fun getDocumentRepository(): DocumentRepository
}
