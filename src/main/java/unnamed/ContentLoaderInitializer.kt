package unnamed

/** Builds the [ContentLoader] a view model takes lazily (`lazy(ContentLoaderInitializer())`). */
class ContentLoaderInitializer : () -> ContentLoader {
    override fun invoke(): ContentLoader = ContentLoader()
}
