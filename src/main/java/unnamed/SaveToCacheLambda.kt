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
