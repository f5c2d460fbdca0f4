package unnamed

/**
 * Activates the jobs (RepositoryActivator, on IO, when the jobs view model starts): nothing in the tree describes
 * more than the jobs' reload, so it is the same reload as [JobsRepository.refresh].
 */
suspend fun JobsRepository.activate() = refresh()
