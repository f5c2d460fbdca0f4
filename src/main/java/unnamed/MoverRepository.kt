package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class MoverRepository(internal val dao: PartnerDao) {
  /**
   * This is created anew on every access, so it always uses the environment's current base URL.
   */
  private val moverService: MessageTemplatesApi
    get() {
      return MoverPlugin.apiService.serviceFactory.create(
        MessageTemplatesApi::class.java,
        MoverPlugin.environment.current().baseUrl,
      )
    }

  suspend fun loadSettings(): Result<Response<MoverSettingsDto>> {
    return withContext(Dispatchers.IO) {
      // runCatching catches every Throwable, so the caller gets Result.failure instead of an
      // exception.
      runCatching { moverService.settings() }
    }
  }

  suspend fun loadStoredSettings() = withContext(Dispatchers.IO) {
    runCatching { dao.getSettings() }
  }

  companion object {
    fun currentSessionId(): String? {
      return MoverPlugin.apiService.sessionStore.currentSession()?.sessionId
    }
  }
}
