/*
 * Each get() call builds a new MoverRepository around a PartnerDao taken from the provider.
 */
package unnamed

import javax.inject.Provider

internal class DaoBackedProvider(holder: ViewModelHolder, private val daoProvider: Provider<PartnerDao>) : ValueFactory<MoverRepository> {
    override fun get(): MoverRepository = MoverRepository(daoProvider.get())
}
