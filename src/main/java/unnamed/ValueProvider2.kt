package unnamed

import javax.inject.Provider

/**
 * [Provider] that creates a [VectorDecayAnimation] backed by its [source].
 */
class ValueProvider2<T>(val source: ValueSource<*>) : Provider<T> {
    /**
     * Each call returns a new animation over the same source.
     */
    override fun create(): VectorDecayAnimation<*> = VectorDecayAnimation<Any?>(source)
}
