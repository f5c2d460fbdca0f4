package unnamed

/** Builds [ItemLists]' secondary file types: the image types plus RTF and PDF ([FileExtension.SUPPORTED_TYPES]). */
internal class SecondaryItemsInitializer(private val variant: Int) : () -> List<FileExtension> {
    override fun invoke(): List<FileExtension> = FileExtension.SUPPORTED_TYPES
}
