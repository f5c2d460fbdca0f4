package unnamed

/** A provider of a dependency in the generated component code (dagger's Provider). */
interface Provider5<T> : dagger.internal.Provider<T>
