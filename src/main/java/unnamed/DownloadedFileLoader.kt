package unnamed

/**
 * The loader of a plugin's downloaded remote config files (files/<plugin>/remoteConfig/...), on the
 * calling thread: the blocking read of [InternalFileLoader2].
 */
class DownloadedFileLoader<T>(plugin: String, decoder: (String) -> T) {
    private val loader = InternalFileLoader2(plugin, decoder)

    /** The decoded downloaded copy of [filename]; null when it is missing, empty or undecodable. */
    fun load(filename: String): T? = loader.loadInternalFile(filename)
}
