package unnamed

/**
 * Refreshing here means deleting the entry for key via deleteVideo.
 */
suspend fun cacheRefresh(repository: ListViewModel, key: String) {
    repository.createService().deleteVideo(key)
}
