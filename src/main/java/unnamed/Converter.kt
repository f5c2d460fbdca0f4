package unnamed

/**
 * An image loader's mapper (Coil's Mapper under its lost name): turns request data of type [T] into
 * the [R] a fetcher loads; the component registry keeps one per data type.
 */
interface Converter<T, R> {
    fun convert(data: T, options: RequestOptions): R
}
