/*
 * Fetches information for one conversation id from the repository's service and maps it to
 * header-menu info. Any failure other than cancellation gives null.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class ConversationInfoFetcher(
  val repository: PluginConfigRepository,
  val conversationId: String,
) {
  suspend fun fetch(): ConversationHeaderMenu.Info? {
    val result = try {
      Result.success(
        PluginConfigRepository.createService(repository).getConversationInformation(
          conversationId
        ).toHeaderMenu()
      )
    } catch (e: CancellationException) {
      // Rethrown so cancellation still stops the calling coroutine instead of turning into a null
      // result.
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }
    result.onFailure {
      // Failures are logged only while the feature flag is on.
      if (!FeatureFlags.isEnabled) return@onFailure
      Log2.logInfoWithThrowable("[Events] Failed to fetch conversation information", it)
    }
    return result.getOrNull()
  }
}
