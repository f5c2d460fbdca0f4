package unnamed

// The storage service is the customer inbox repository (its DAO registers the inbox table's cache key).
import kotlinx.coroutines.CoroutineScope
import unnamed.InboxCustomerRepository as CacheRepository

class CacheWriteSuspend(val storageService: CacheRepository, val cacheBust: String) : suspend (CoroutineScope) -> Unit {

  override suspend operator fun invoke(scope: CoroutineScope) {
      // Registers cacheBust for the inbox table in the upload store.
      storageService.uploadStore.registerUpload(CacheRepository.inboxTableName(), cacheBust)
  }
}
