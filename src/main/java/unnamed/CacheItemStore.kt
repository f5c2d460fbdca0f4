package unnamed

/** CacheHolder's item store (flattened with the DAO interface ItemStore): a store of items sized by [capacity]. */
class CacheItemStore<T>(val capacity: Int)
