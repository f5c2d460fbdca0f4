package unnamed

/**
 * Dagger's Factory (a javax Provider whose get() builds the value) under the name the generated module
 * factories implement it (DaoBackedProvider, MoverDaoProvider, PluginViewModelProvider).
 */
typealias ValueFactory<T> = dagger.internal.Factory<T>
