/*
 * Loader that returns the fixed size it was built with.
 */
package unnamed

public data class RealSizeResolver(
    public val size: Size3,
) : Loader {
    override suspend fun load(): Size3 = size
}
