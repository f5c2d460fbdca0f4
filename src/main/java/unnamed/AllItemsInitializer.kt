package unnamed

/** Builds [ItemLists]' full list: every file type told by its header bytes ([FileExtension.getAll]). */
internal class AllItemsInitializer : () -> List<FileExtension> {
    override fun invoke(): List<FileExtension> = FileExtension.getAll()
}
