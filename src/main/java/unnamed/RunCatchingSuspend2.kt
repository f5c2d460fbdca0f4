/*
 * Suspend action that sends a hidden-banner setting through a freshly created craftsmen API client
 * and wraps the outcome in a Result.
 */
package unnamed

import java.util.concurrent.CancellationException

@Suppress("NAME_SHADOWING")
class RunCatchingSuspend2(val tag: String, val owner: CraftsmenApiClient) : suspend () -> Result<Unit> {
        override suspend operator fun invoke(): Result<Unit> {
            // tag is sent as the banner url, and the banner is always marked hidden.
            val body = BannerSettingsBody(
                identifier = tag,
                hideBanner = true,
            )
            return try {
                val client = CraftsmenApiClient.createClient(owner)
                client.updateBanner(body)
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any other throwable becomes a failure Result.
                Result.failure(e)
            }

        }

}
