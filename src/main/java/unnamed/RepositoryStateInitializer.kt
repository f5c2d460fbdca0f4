package unnamed

/**
 * The lazily built state of [CraftsmenRepository5] (its profile setting entries), empty until a fetch
 * fills it, as the craftsmen repositories make theirs. [kind] is the compiled lambda's case (1).
 */
class RepositoryStateInitializer(
    @Suppress("unused") private val owner: CraftsmenRepository5,
    @Suppress("unused") private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = Sentinel.wrap<List<NavigationMenuItem>>(emptyList())
}
