package unnamed

/**
 * The constructor used sets kind, which decides what get builds; the unused ModuleDependency
 * argument selects kind 1.
 */
class ProviderFactory6 private constructor(
    private val kind: Int,
    private val provider: Provider5<*>,
) : Provider6<Any?> {
    constructor(provider: Provider5<*>) : this(0, provider)
    constructor(sg: ModuleDependency, provider: Provider5<*>) : this(1, provider)

    override fun get(): Any? {
        return when (kind) {
            // The cast throws if the provider yields another type.
            0 -> RefreshViewModel2(provider.get() as RepositoryCache<*>)
            else -> RetrofitServiceFactory(provider.get() as CacheRepository)
        }
    }
}
