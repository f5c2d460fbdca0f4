package unnamed

/**
 * The portal's jobs repository under the name the job coroutines and DependencyModule's
 * provideJobRepository(jobsDao: LessonsRepository) use: the same class PortalComponentBuilder
 * builds as `JobsRepository(portalDatabase.getJobDao())` (ExecuteChainCoroutine's
 * `JobsRepository.stateHandler(repository)` is ArchiveDocumentCoroutine's `UiStateSource.stateHandlerOf`).
 */
typealias UiStateSource = JobsRepository
