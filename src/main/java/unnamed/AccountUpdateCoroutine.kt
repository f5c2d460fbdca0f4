/*
 * Runs one account update on the I/O dispatcher and returns its value, or null if the update was
 * skipped or failed. The update is skipped when the authentication service from the application's
 * core services reports ready. Failures other than cancellation are caught and logged, unless
 * ExpectedErrors classes them as expected.
 */
package unnamed

import java.util.concurrent.CancellationException
import de.talrato.profis.partner.core.services.CoreServicesProvider

/**
 * Usecase that updates the Account.
 *
 * @property accountService Account service that is updated.
 */
class AccountUpdateCoroutine(private val accountService: SessionStore) {
    suspend operator fun invoke(scope: TaskScope): Any? {
        if (LogSettings.isEnabled(LogSettings.current)) {
            Logger.logInfo("[AccountService] updating Account...")
        }

        // requireNotNull throws IllegalArgumentException when no application is held, so this use
        // case needs the application to be set first.
        val application = requireNotNull(AppHolder.application)
        if ((application as CoreServicesProvider).coreServices().authenticationService.isReady()) {
            if (LogSettings.isEnabled(LogSettings.current)) {
                Logger.logInfo("[AccountService] update canceled user is logged out")
            }
            return null
        }

        // Cancellation is passed on, any other failure ends up in the Result
        val result = try {
            Result.success(runOn(BackgroundDispatchers.io) { accountService.update().getOrThrow() })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val error = result.exceptionOrNull()
        if (error != null && !ExpectedErrors.isExpected(error) && LogSettings.isEnabled(LogSettings.current)) {
            Logger.logErrorWithThrowable("[AccountService] update failed", error)
        }
        // A failure also yields null, so the return value does not tell a failed update from a
        // skipped one.
        return result.getOrNull()
    }
}
