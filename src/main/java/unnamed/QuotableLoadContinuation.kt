package unnamed

import java.util.concurrent.CancellationException

internal class QuotableLoadContinuation(
    private val owner: CraftsmenListRepository,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The block that LoadPluginStateCoroutine runs on the IO dispatcher. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * Loads the quote templates and publishes them together with the add URL in the owner's state
     */
    suspend fun run() {
        val response = try {
            CraftsmenListRepository.createService(owner).getTemplates()
        } catch (e: CancellationException) {
            // rethrow to allow cancellations
            throw e
        } catch (e: Throwable) {
            // Any other failure becomes null, so it surfaces below as UnsuccessfulException.
            null
        }

        val quotables = response?.templates?.map { QuoteTemplateMapper.toLocal(it) }
            ?: throw UnsuccessfulException()

        val addUrl = response?.addUrl
            ?: throw UnsuccessfulException()
        // Reached only when both templates and addUrl are present, so the state never gets a
        // partial pair.
        owner.stateFlow.value = Pair(quotables, addUrl)
    }
}
