package unnamed

/** Builds [ItemLists]' default file types: the image types ([FileExtension.getSupportedTypes]). */
internal class DefaultItemsInitializer(private val variant: Int) : () -> List<FileExtension> {
    override fun invoke(): List<FileExtension> = FileExtension.getSupportedTypes()
}
