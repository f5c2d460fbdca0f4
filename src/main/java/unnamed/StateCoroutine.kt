package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The requests inbox's badge-count collector, one of the blocks [InboxViewModel] launches at start:
 * [refreshBadgeCounts] (the repository's counts handed on to the bottom navigation).
 */
internal class StateCoroutine(
    private val viewModel: InboxViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The launcher's form, with the (unused) completion of the compiled suspend lambda (InboxViewModel). */
    constructor(viewModel: InboxViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshBadgeCounts()
}
