package unnamed

public interface ValueConverter<T, V> {

    /**
     * Converts key to the target type; null when it can't be converted.
     */
    public fun convert(key: T, options: RequestOptions): V?
}
