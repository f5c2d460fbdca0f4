package unnamed

// The craftsmen remote config repository built from the preferences and the config storage (as CraftsmenComponent's
// factory builds it); the tree's RemoteConfigRepository is another interface.
import unnamed.EnvironmentConfigProvider as RemoteConfigRepository

class SharedConfigProvider(
    module: ConfigModule,
    val sharedPreferencesRepository: Provider2<AppPreferences2>,
    val remoteConfigStorageRepository: Provider2<FileStorage>
) : Provider3<RemoteConfigRepository> {

    /**
     * Each get builds a new RemoteConfigRepository from the two provided dependencies.
     */
    override fun get(): RemoteConfigRepository {
        return RemoteConfigRepository(sharedPreferencesRepository.get(), remoteConfigStorageRepository.get())
    }
}
