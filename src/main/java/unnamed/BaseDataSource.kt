package unnamed

/**
 * A data source for key type [K] whose [load] gives a value of type [A] (ThrowingDataSource); the
 * constructor takes its key, which may be null.
 */
abstract class BaseDataSource<K, A>(val key: K?) {
    abstract fun load(): A
}
