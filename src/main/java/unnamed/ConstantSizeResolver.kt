package unnamed

/**
 * A Loader that always gives the same size (Loader.holder: both dimensions unset).
 */
class ConstantSizeResolver(private val size: Size3) : Loader {
    override suspend fun load(): Size3 = size
}
