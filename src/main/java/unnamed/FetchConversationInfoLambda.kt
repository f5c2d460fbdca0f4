/*
 * Fetches a conversation's information through the repository's API and maps it to a
 * ConversationHeader; any failure except cancellation yields null.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.MotionConfig as CrashReportingReader

class FetchConversationInfoLambda(

    private val repository: MessengerComponent,

    private val conversationId: String

) {
    suspend operator fun invoke(scope: CoroutineScope): ConversationHeader? {
        val it = repository
        // Cancellation is rethrown from onFailure so the calling coroutine still cancels. Other
        // errors are logged only when reduceMotion is set.
        val result = runCatching {
            MessengerComponent.getApi(it)
                .getConversationInformation(conversationId)
                .toConversationHeader()
        }.onFailure { error ->
            if (error is CancellationException) throw error
            if (CrashReportingReader.reduceMotion) {
                Logger.logInfoWithThrowable(
                    "[Lessons] Failed to fetch conversation information", error
                )
            }
        }.getOrNull()
        return result;
    }
}
