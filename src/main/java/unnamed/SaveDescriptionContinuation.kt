package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launched block that saves the edited "about me" text of the lessons profile overview
 * (ProfileOverviewHandler); the view model saves it and reloads the overview. The completion is unused.
 */
internal class SaveDescriptionContinuation(
    private val viewModel: ProfileViewModel2,
    private val description: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveDescription(description)
    }
}
