package unnamed

import java.util.concurrent.CancellationException

/**
 * Shows loading, runs the repository load on the IO dispatcher and rethrows cancellation. Any
 * other failure is logged only in debug builds and shows the error message text. Loading is then
 * cleared.
 */
suspend fun CraftsmenVideoViewModel.loadVideos() {
    state.isLoading.value = true
    try {
        withCoroutineContext(context = IoDispatcher.dispatcher, block = LoadItemsLambda(repository))
    } catch (it: CancellationException) {
        throw it
    } catch (it: Throwable) {
        if (BuildFlags.DEBUG) {
            Log2.logInfoWithThrowable("[craftsmen]Failed to fetch videos", it)
        }
        CorePluginMessages.showText(ResourceUtilsKt2.getStringRes(R.string.error_message))
    }
    state.isLoading.value = false
}
