/*
 * Loads the saved sorting id from the view model's repository on the IO dispatcher, then on the
 * main dispatcher runs a SortCoroutine over the inbox items holder with that id.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SortingSaveCoroutine(
    private val viewModel: InboxViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(viewModel: InboxViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    /**
     * The scope argument is ignored; the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val sortId = withContext(Dispatchers.IO) { viewModel.repository.getSorting() }
        val sortItemsHolder = viewModel.uiState.itemsHolder

        withContext(Dispatchers.Main) {
            SortCoroutine(
                itemsHolder = sortItemsHolder,
                sortId = sortId
            ).run()
        }
    }
}
