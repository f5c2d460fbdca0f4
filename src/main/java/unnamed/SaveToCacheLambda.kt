package unnamed

import java.util.concurrent.CancellationException

suspend operator fun CraftsmenViewModel.invoke(key: String): Result<Unit> = try {
    createApi().updateBanner(BannerSettingsBody(key, true, ))
    Result.success(Unit)
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Result.failure(e)
}

/** The banner save above for [key] as a coroutine block (CraftsmenViewModel.fetchCraftsmen); [completion] is unused. */
object SaveToCacheLambda {
    operator fun invoke(
        key: String,
        viewModel: CraftsmenViewModel,
        completion: Any?,
    ): suspend kotlinx.coroutines.CoroutineScope.() -> Result<Unit> = { viewModel(key) }
}
