package unnamed

public interface ValueConverter<T, V> {

    /**
     * key arrives untyped, so an implementation must check its type itself.
     */
    public fun convert(key: Any, options: RequestOptions): SearchEntry
}
