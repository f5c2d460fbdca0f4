package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * The component's binding of the prime dashboard's repository (kept once by DoubleCheck): the
 * repository over the craftsmen database's prime dashboard DAO. The component is read when the
 * repository is first asked for (DashboardViewModel reads it lazily), after the component is built.
 */
class PrimeDashboardRepositoryFactory : Provider6<PrimeDashboardRepository> {
    override fun get(): PrimeDashboardRepository =
        PrimeDashboardRepository(CraftsmenPlugin.component().craftsmenDatabaseProvider.get().primeDashboardDao())
}
