/*
 * Builds a new FeatureFlagStore on each get call, from the DeviceEnvironment and from the shared
 * preferences of the repository, which both come from their providers.
 */
package unnamed

internal class RuntimeSettingsFactory(
    module: CoreModule,
    val runtimeServiceProvider: InstanceProvider<DeviceEnvironment>,
    val sharedPreferencesProvider: InstanceProvider<CoreSharedPreferencesRepository>,
) : InstanceFactory<FeatureFlagStore> {

    override fun get(): FeatureFlagStore {
        val runtimeService = runtimeServiceProvider.get()
        val coreSharedPreferencesRepository = sharedPreferencesProvider.get()
        // Throws IllegalArgumentException when the repository has no shared preferences, so a
        // store is never built with null preferences.
        return FeatureFlagStore(
            runtimeService,
            coreSharedPreferencesRepository.getSharedPreferences()
                ?: throw IllegalArgumentException("Required value was null."),
        )
    }
}
