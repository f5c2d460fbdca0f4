package unnamed

/**
 * Builds a fresh profile overview repository for a [RepositoryCache] (ServiceFactories.createCacheForLogin).
 * [kind] is the lambda group's index; only this one repository is built.
 */
internal class LoginCacheSource(@Suppress("unused") private val kind: Int) : () -> CraftsmenViewModel {
    override fun invoke(): CraftsmenViewModel = CraftsmenViewModel()
}
