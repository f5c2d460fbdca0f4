/*
 * Creates a new TileCacheManager on each get, built from the ItemStore2 that daoProvider supplies
 * at that moment.
 */
package unnamed

internal class TileCacheManagerProvider(
    viewModelHolder: ViewModelHolder,
    private val daoProvider: Provider5<ItemStore2>
) : Provider6<TileCacheManager> {

    override fun get(): TileCacheManager {
        val dao = daoProvider.get()
        return TileCacheManager(dao)
    }
}
