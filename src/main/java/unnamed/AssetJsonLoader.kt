package unnamed

/**
 * Loads one of the mover's bundled JSON assets and decodes it with [parser] (MoverDebugMenu's
 * production environment). Hands on to [RemoteAssetLoader], which reads "mover/<file>" and gives
 * null for a missing or undecodable file.
 *
 * The parser is typed `(String) -> Any?` because Kotlin sees the raw Java Function1 parsers as
 * Function1<Any?, Any?>.
 */
class AssetJsonLoader<T>(
    private val parser: (String) -> Any?,
    private val assetReader: RemoteConfigStorage,
) {
    @Suppress("UNCHECKED_CAST")
    fun load(fileName: String): T? = RemoteAssetLoader(parser, assetReader).loadAsset(fileName) as T?
}
