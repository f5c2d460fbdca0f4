package unnamed

/** A dagger factory of one dependency of the graph. */
typealias InstanceFactory<T> = dagger.internal.Factory<T>
