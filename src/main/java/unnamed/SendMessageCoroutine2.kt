package unnamed

import java.util.concurrent.CancellationException

internal suspend fun ApiServiceFactory2.sendMessage(messageText: String): Result<Unit> {
    val body = BannerSettingsBody(
        body = messageText,
        isRead = true,
    )
    // Cancellation is rethrown; every other failure is returned as a Result
    return try {
        createSessionApi().sendMessage(body)
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
