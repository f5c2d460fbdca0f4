package unnamed

/**
 * Builds a fresh video repository for a [RepositoryCache] (ServiceFactories.createCacheForDrafts).
 * [kind] is the lambda group's index; only this one repository is built.
 */
internal class DraftCacheSource(@Suppress("unused") private val kind: Int) : () -> ListViewModel {
    override fun invoke(): ListViewModel = ListViewModel()
}
