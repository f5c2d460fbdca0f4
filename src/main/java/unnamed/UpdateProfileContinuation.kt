/*
 * Refreshes the cached profile and publishes the outcome through the gate. Without a session it
 * clears the cache and sends null. Otherwise it requests the current profile and maps a successful
 * body through fromSpec. Any request error, unsuccessful response or mapping error ends as null,
 * logged only in debug builds, while cancellation always propagates to the caller.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import unnamed.AppLinkUtils.fromSpec
import java.util.concurrent.CancellationException

public suspend fun updateProfile(input: CachedApiClient) {
    if (BuildFlags.DEBUG) Log2.logInfo("[craftsmen][ProfileService] updating profile...")
    // Stamped before the session check, so a logged-out run still counts as a fetch.
    input.lastFetched = nowInstant()

    val session = CraftsmenPlugin.dependencies().session
    // The update goes ahead if either flag is true; only both false counts as logged out.
    if (!session.hasSession && !session.isLoggedIn) {
        if (BuildFlags.DEBUG) Log2.logInfo("[craftsmen][ProfileService] update canceled user is logged out")
        input.cachedValue = null
        input.gate.send(null)
        if (BuildFlags.DEBUG) Log2.logInfo("[craftsmen][ProfileService] update completed")
        return
    }

    // cancellation is rethrown, any other error becomes a failed result
    val result = try {
        Result.success(input.createApi().getCurrentProfile())
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        Result.failure(error)
    }

    val response = result
        .onFailure { error ->
            if (BuildFlags.DEBUG) Log2.logInfoWithThrowable("[craftsmen][ProfileService] update failed", error)

            if (error is ApiValidationException && BuildFlags.DEBUG) {
                Log2.logWarningWithThrowable(
                    "[craftsmen][ProfileService] update failed, either this was called when craftsmen plugin is not active yet or MW error",
                    error,
                )
            }
        }
        .getOrNull()

    // A null response means the request threw; a non-successful raw response or a throwing
    // fromSpec also gives null.
    val newState = if (response == null) null else when (response.raw().isSuccessful) {
        true -> try {
            fromSpec(response.body())
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            if (BuildFlags.DEBUG) Log2.logWarningWithThrowable("[craftsmen][ProfileService] update failed due to inconsistent data", error)
            null
        }

        else -> {
            if (BuildFlags.DEBUG) Log2.logInfo("[craftsmen][ProfileService] update was not successful")
            null
        }
    }

    // The cache is written before the send, so whatever the gate delivers matches cachedValue.
    input.cachedValue = newState
    input.gate.send(newState)
    if (BuildFlags.DEBUG) Log2.logInfo("[craftsmen][ProfileService] update completed")
}
