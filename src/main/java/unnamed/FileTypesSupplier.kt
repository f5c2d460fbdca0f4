package unnamed

/** Builds the list of known file formats (UriFileUtils2's [fileTypes]): every [AllowedFormat]. */
class FileTypesSupplier : () -> List<AllowedFormat> {
    override fun invoke(): List<AllowedFormat> = AllowedFormat.entries.toList()
}
