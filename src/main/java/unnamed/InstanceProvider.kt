package unnamed

/** A dagger provider of one dependency ([dagger.internal.Provider], so the graph can hold it). */
fun interface InstanceProvider<T> : dagger.internal.Provider<T>
