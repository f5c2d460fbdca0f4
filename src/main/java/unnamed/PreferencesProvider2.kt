/*
 * Dagger factory that builds a new preferences holder on every get call, using the encrypted
 * preferences factory taken from the injected provider.
 */
package unnamed

import dagger.internal.Factory
import dagger.internal.Provider
import unnamed.CraftsmenComponent.PreferencesModule
import unnamed.PreferencesHolder2 as PreferencesHolder

class PreferencesProvider2(
    val module: PreferencesModule,
    val serviceProvider: Provider<EncryptedPreferencesFactory>
) : Factory<PreferencesHolder> {
    override fun get(): PreferencesHolder {
        val preferencesService = serviceProvider.get()
        return PreferencesHolder(preferencesService)
    }
}
