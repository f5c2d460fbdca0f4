package unnamed

/**
 * Builds a fresh prime dashboard repository over [db]'s prime dashboard DAO for a [RepositoryCache]
 * (ServiceFactories.createCacheForDatabase). [kind] is the lambda group's index: 1 is the prime
 * dashboard repository, as in [DelegateSupplier].
 */
internal class DatabaseCacheSource(
    private val db: LocalDatabase,
    @Suppress("unused") private val kind: Int,
) : () -> PrimeDashboardRepository {
    override fun invoke(): PrimeDashboardRepository = PrimeDashboardRepository(db.primeDashboardDao())
}
