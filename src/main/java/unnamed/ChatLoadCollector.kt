/*
 * Logs each load request emitted by the view model's load flow, then suspends while
 * LoadDataCoroutine2 runs it on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ChatLoadCollector(private val viewModel: ChatOverviewViewModel) : FlowCollector<LoadParams> {
    override suspend fun emit(value: LoadParams) {
        Log2.logVerbose("collecting load $value")
        withContext(Dispatchers.IO, LoadDataCoroutine2(viewModel, value))
    }

}
