/*
 * Collects the image loader's registered parts. Interceptors, mappers and fetchers are plain
 * lists. There are also two lists of factory functions, whose results are produced lazily and
 * flattened on first access. Builder gathers registrations in mutable lists, and build passes them
 * to the full constructor. Builder's copy constructor reads an existing instance and forces both
 * lazy lists. lazyDecoders is built from lazyInterceptorFactories and lazyInterceptors from
 * lazyDecoderFactories, matching where the full constructor stores its decoders and
 * interceptorFactories arguments.
 */
package unnamed

import coil3.fetch.Fetcher
import kotlin.reflect.KClass

/**
 * Holds the registered components and the factory lists that are resolved lazily.
 */
class ImageLoaderComponents {
    val interceptors: List<SuspendFetcher>
    val mappers: List<Pair<Converter<*, *>, KClass<*>>>
    val fetchers: List<Pair<Fetcher.Factory<*>, KClass<*>>>
    var lazyInterceptorFactories: List<() -> List<Pair<AsyncResultSource.Factory<*>, KClass<*>>>>
    var lazyDecoderFactories: List<() -> List<DataFetcher.Factory>>
    /**
     * Each stored function runs once, when value is first read, and the results are joined in
     * registration order. For example, two functions returning [a] and [b, c] give [a, b, c].
     */
    val lazyDecoders = lazy {
        lazyInterceptorFactories.map {
            it().map { pair ->
                pair.first to pair.second
            }
        }.flatten()
    }
    val lazyInterceptors = lazy {
        lazyDecoderFactories.map {
            it()
        }.flatten()
    }

    /**
     * Construct an empty [ImageLoaderComponents].
     */
    constructor() {
        interceptors = emptyList()
        mappers = emptyList()
        fetchers = emptyList()
        lazyInterceptorFactories = emptyList()
        lazyDecoderFactories = emptyList()
    }

    constructor(
        interceptors: List<SuspendFetcher>,
        mappers: List<Pair<Converter<*, *>, KClass<*>>>,
        fetchers: List<Pair<Fetcher.Factory<*>, KClass<*>>>,
        decoders: List<() -> List<Pair<AsyncResultSource.Factory<*>, KClass<*>>>>,
        interceptorFactories: List<() -> List<DataFetcher.Factory>>,
    ) {
        this.interceptors = interceptors
        this.mappers = mappers
        this.fetchers = fetchers
        lazyInterceptorFactories = decoders
        lazyDecoderFactories = interceptorFactories
    }

    /**
     * A builder class for constructing [ImageLoaderComponents] objects.
     */
    class Builder {
        private val interceptors: MutableList<SuspendFetcher> = ArrayList()
        private val mappers: MutableList<Pair<Converter<*, *>, KClass<*>>> = ArrayList()
        private val fetchers: MutableList<Pair<Fetcher.Factory<*>, KClass<*>>> = ArrayList()
        private val decoders = ArrayList<() -> List<Pair<AsyncResultSource.Factory<*>, KClass<*>>>>()
        private val interceptorFactories = ArrayList<() -> List<DataFetcher.Factory>>()

        /**
         * Construct an empty [ImageLoaderComponents.Builder].
         */
        constructor()

        /**
         * Construct an [ImageLoaderComponents.Builder] from an existing set of [ImageLoaderComponents].
         */
        constructor(
            nz: ImageLoaderComponents,
        ) {
            interceptors += nz.interceptors
            mappers += nz.mappers
            fetchers += nz.fetchers
            // Reading value here runs every stored factory function of nz. Each resulting item is
            // then rewrapped in its own function that returns a one-element list, so three decoder
            // pairs become three functions.
            decoders += nz.lazyDecoders.value.map { pair -> { listOf(pair) } }
            interceptorFactories += nz.lazyInterceptors.value.map { factory -> { listOf(factory) } }
        }

        /**
         * Register a [Fetcher.Factory] for data of type [klass].
         */
        fun apply(handler: Fetcher.Factory<*>, klass: KClass<*>) {
            // Unlike addDecoder, this returns Unit, so calls to it cannot be chained.
            fetchers.add(handler to klass)
        }

        /**
         * Add an [AsyncResultSource.Factory] for data of type [klass].
         */
        fun addDecoder(
            factory: AsyncResultSource.Factory<*>,
            klass: KClass<*>,
        ): Builder {
            // The pair is wrapped in a function so it follows the same lazy path as copied
            // entries. Returning this allows chaining.
            decoders.add { listOf(factory to klass) }
            return this
        }

        /**
         * Add a [DataFetcher.Factory] to the end of the factory chain.
         */
        fun addInterceptor(interceptor: DataFetcher.Factory) {
            interceptorFactories.add { listOf(interceptor) }
        }

        /**
         * Create a new [ImageLoaderComponents] instance.
         */
        fun build(): ImageLoaderComponents {
            // The lists pass through toReadOnlyList, and decoders and interceptorFactories go into
            // the constructor parameters of the same names.
            return ImageLoaderComponents(
                interceptors = interceptors.toReadOnlyList(),
                mappers = mappers.toReadOnlyList(),
                fetchers = fetchers.toReadOnlyList(),
                decoders = decoders.toReadOnlyList(),
                interceptorFactories = interceptorFactories.toReadOnlyList(),
            )
        }
    }
}
