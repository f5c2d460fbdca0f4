/*
 * Sends a job page request through the repository's jobs API and hands the response to the
 * repository's result handler; only ARCHIVED status sets the archive flag.
 */
package unnamed

suspend fun ArchiveSyncCoroutine(
    repo: UiStateSource,
    params: JobQuery.Params,
    archive: JobStatus,
    userId: String
) {
    val httpClient = repo.jobsApi
    val isArchive = archive
    val response = httpClient.postDocument(
        userId = userId,
        pageUrl = params.initialKey,
        isArchive = isArchive == JobStatus.ARCHIVED,
        tag = archive.label,
        thumb = params.canSwipe
    )
    repo.handleResult(response)
}
