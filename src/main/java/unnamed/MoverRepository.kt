package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class MoverRepository(internal val dao: PartnerDao) {
  /**
   * This is created anew on every access, so it always uses the environment's current base URL.
   */
  internal val moverService: MessageTemplatesApi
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

  /** Loads the message templates from the API on the IO dispatcher; a failure becomes Result.failure. */
  suspend fun loadSettingsIo(): Result<MessageTemplatesResponse> = withContext(Dispatchers.IO) {
    runCatching { moverService.fetchMessageTemplates() }
  }

  /**
   * The message templates of [serviceKey] (those whose service keys hold it), keyed by template id, in
   * the API's order (order = position); empty when the load fails.
   */
  suspend fun refresh(serviceKey: String): Map<String, MessageTemplate> {
    val templates = loadSettingsIo().getOrNull()?.messageTemplates.orEmpty()
    return templates
      .filter { it.serviceKeys?.contains(serviceKey) == true }
      .mapIndexed { index, template ->
        (template.id ?: index.toString()) to
          MessageTemplate(title = template.title.orEmpty(), text = template.text.orEmpty(), order = index)
      }
      .toMap()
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
