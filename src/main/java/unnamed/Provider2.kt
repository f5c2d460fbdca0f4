package unnamed

/**
 * Implementations expose a single VectorDecayAnimation through source.
 */
interface Provider2<T> {

    val source: VectorDecayAnimation

}
