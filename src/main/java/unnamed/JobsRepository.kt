package unnamed

import unnamed.AppLog.logVerbose

/**
 * The portal's jobs: the job table of the portal database ([lessonsRepository], the database's
 * jobDao), one instance per portal component.
 */
class JobsRepository(val lessonsRepository: LessonsRepository) {
    /**
     * Reloads the jobs (PortalPlugin's data refresh). The tree holds no endpoint that lists the
     * portal's jobs (InboxApi only archives, unarchives, favours and unfavours them), so the job
     * table is left as it is.
     */
    suspend fun refresh() {
        logVerbose("[refresh] jobs")
    }

    /** The job table under the names the job coroutines read it by (ItemLoadingCoroutine, StateLoadContinuation). */
    val itemStore: LessonsRepository get() = lessonsRepository
    val repository: LessonsRepository get() = lessonsRepository

    /** The refresh after a jobs response was stored (ItemLoadingCoroutine): the same reload as [refresh]. */
    suspend fun refresh(source: JobsResponse) = refresh()

    companion object {
        /** The handler of a job's request (ExecuteChainCoroutine): the same as [stateHandlerOf]. */
        fun stateHandler(repository: JobsRepository): ChatsRepository = repository.stateHandlerOf()

        /** [stateHandler] under the name ArchiveDocumentCoroutine calls it by (`UiStateSource.stateHandlerOf(repository)`). */
        fun stateHandlerOf(repository: JobsRepository): ChatsRepository = stateHandler(repository)

        /** Stores a loaded jobs list and refreshes (ArchiveDocumentCoroutine): the same as ItemLoadingCoroutine's [loadItems]. */
        suspend fun applyJobs(repository: JobsRepository, response: JobsResponse) = loadItems(response, repository)
    }
}
