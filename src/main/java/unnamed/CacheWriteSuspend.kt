package unnamed

class CacheWriteSuspend(val storageService: CacheRepository, val cacheBust: String) : suspend (id0) -> Unit {

  override suspend operator fun invoke(scope: id0) {
      // Registers cacheBust for the inbox table in the upload store.
      storageService.uploadStore.registerUpload(CacheRepository.inboxTableName(), cacheBust)
  }
}
