package unnamed

import unnamed.CraftsmenComponent.PreferencesModule
import unnamed.PreferencesHolder2 as PreferencesHolder

class PreferencesProvider2(
    val module: PreferencesModule,
    val serviceProvider: w23<EncryptedPreferencesFactory>
) : wV0<PreferencesHolder> {
    override fun get(): PreferencesHolder {
        // Each call creates a new PreferencesHolder around what serviceProvider returns.
        val preferencesService = serviceProvider.get()
        return PreferencesHolder(preferencesService)
    }
}
