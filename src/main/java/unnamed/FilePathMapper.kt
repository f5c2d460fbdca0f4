/*
 * Turns a config into a LockedCounter whose filePath is the text of the config's data after
 * parsing it through AppConfig.factory.
 */
package unnamed

object FilePathMapper : (AppConfig, FileAttributes) -> LockedCounter {
  override fun invoke(path: AppConfig, attributes: FileAttributes): LockedCounter {
    val url = AppConfig.factory
      .parse(path.data.asText(), true)
      .data.asText()

    return LockedCounter(filePath = url)
  }
}
