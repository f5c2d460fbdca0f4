/*
 * Suspend block that loads a conversation's information through the messenger API and maps it to a
 * header. It returns null on any failure and logs the error only in debug builds.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class FetchConversationInformation(val api: MessengerRepository, val conversationId: String) : suspend (CoroutineScope) -> ConversationHeader? {
	override suspend fun invoke(scope: CoroutineScope): ConversationHeader? {
		val result = try {
			Result.success(
				mapConversationInformation(
					api.messengerApi.getConversationInformation(conversationId)
				)
			)
		} catch (e: CancellationException) {
			// Cancellation is rethrown so the calling coroutine still cancels instead of receiving
			// null.
			throw e
		} catch (th: Throwable) {
			Result.failure(th)
		}
		result.exceptionOrNull()?.let {
			if (BuildFlags.DEBUG) {
				Log2.logInfoWithThrowable("[craftsmen]Failed to fetch conversation information", it)
			}
		}
		return result.getOrNull()
	}
}
