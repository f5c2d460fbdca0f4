/*
 * A javax.inject Provider that also exposes a VectorDecayAnimation source.
 */
package unnamed

interface Provider2<T> : javax.inject.Provider<T> {

    val source: VectorDecayAnimation<*>

}
