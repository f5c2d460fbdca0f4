package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** One add attempt of the video the user has entered (the retry of [VideoAddViewModel]). */
internal class AddVideoCoroutine(private val viewModel: VideoAddViewModel) : suspend (CoroutineScope) -> Unit {

    /** The launcher's form, with the (unused) completion of the compiled suspend lambda. */
    constructor(viewModel: VideoAddViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.addVideo(viewModel.uiState.videoUrl.value)
    }
}
