package unnamed

/**
 * The file types the portal download checks a file name against (PortalDownloader: a name that
 * contains none of these extensions is logged as not supported). DOCUMENT is left out: its empty
 * extension is contained in every name.
 */
object UnsupportedFileTypes {
    val list: List<FileExtension> = FileExtension.entries - FileExtension.DOCUMENT
}
