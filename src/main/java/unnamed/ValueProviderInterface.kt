package unnamed

/**
 * The injection Provider under its lost name: the hand-written Dagger factories in unnamed implement it
 * (NonNullProvider, ThemeProvider, ProtectedStorageProvider, RepositoryProvider6, LessonsProvider,
 * DaoBackedProvider, MoverDaoProvider, FeatureToggleRepositoryProvider: each a `get()` of one binding) and
 * hand it to DoubleCheck / other factories, so it is javax.inject's Provider itself, with no member of its own.
 */
interface ValueProvider<T> : javax.inject.Provider<T>
