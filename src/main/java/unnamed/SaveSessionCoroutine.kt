package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The profile fetch completes before the reload; if fetchProfile throws, reloadOverview never
 * runs.
 */
fun ReviewOverviewViewModel2.saveSession(sessionToken: String): suspend CoroutineScope.() -> Unit = {
    repository.value.fetchProfile(sessionToken)
    reloadOverview()
}

/** The dismissed banner's [id] saved for [viewModel] ([saveSession]), as the banner's dismiss launches it. */
class SaveSessionCoroutine(
    private val viewModel: ReviewOverviewViewModel2,
    private val id: String,
) : suspend (CoroutineScope) -> Unit {

    /** The launcher's form, with the (unused) completion of the compiled suspend lambda. */
    constructor(viewModel: ReviewOverviewViewModel2, id: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, id)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveSession(id).invoke(scope)
    }
}
