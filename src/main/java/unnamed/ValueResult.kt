package unnamed

/** A read value with its hash and version index (ValueWrapper2), under the name InMemoryStateHolder matches it by. */
typealias ValueResult<T> = ValueWrapper2<T>
