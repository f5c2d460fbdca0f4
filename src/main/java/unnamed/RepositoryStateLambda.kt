/*
 * Function that returns a repository's current state and ignores the filter argument.
 */
package unnamed

object RepositoryStateLambda : Function2<ItemFilter, Repository, RepositoryState?> {
    override fun invoke(itemFilter: ItemFilter, repository: Repository): RepositoryState? {
        // A null value passes through; a non-null value of another type throws ClassCastException.
        return repository.stateHolder.state.value as RepositoryState?
    }
}
