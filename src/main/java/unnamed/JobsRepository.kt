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
}
