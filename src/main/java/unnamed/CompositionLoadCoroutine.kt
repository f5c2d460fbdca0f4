/*
 * Loads a composition file in a retry loop and publishes either the composition or the last error
 * into a shared loading state. Each pass normalizes the directory, subdirectory and extension,
 * calls CompositionFileLoader.load, and on success stores the composition in both result and
 * loader under the state's lock. A failure records the error and raises the retry count. The loop
 * exits when hasResult reports true or onRetry declines, and only then is the last error reported.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class CompositionLoadCoroutine(
    private val onRetry: suspend (Int, Throwable) -> Boolean,
    private val context: Context,
    private val config: CompositionSpec,
    private val directory: String?,
    private val subDirectory: String?,
    private val extension: String,
    private val fileName: String?,
    private val compositionState: MutableValue<LoadingErrorState>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var lastError: Throwable? = null
        var retryCount = 0
        while (true) {
            // Checked before every pass, so a result set by this or another loader ends the loop.
            if (compositionState.value.hasResult.value) break
            // The first attempt always runs; later ones only when onRetry allows it
            if (retryCount == 0 || onRetry(retryCount, lastError!!)) {
                try {
                    // Null or blank becomes null; otherwise a trailing slash is ensured, e.g.
                    // "anims" becomes "anims/" and "anims/" is kept.
                    val normalizedDir = directory?.takeIf { it.isNotBlank() }?.let {
                        if (it.endsWith("/")) it else "$it/"
                    }
                    val normalizedSubDir = subDirectory?.takeIf { it.isNotBlank() }?.let {
                        if (it.endsWith("/")) it else "$it/"
                    }
                    // A leading dot is added unless the extension is blank or already dotted:
                    // "json" becomes ".json", and "" stays "".
                    val normalizedExt = if (extension.isBlank() || extension.startsWith(".")) {
                        extension
                    } else {
                        ".$extension"
                    }
                    val composition = CompositionFileLoader.load(
                        context,
                        config,
                        normalizedDir,
                        normalizedSubDir,
                        normalizedExt,
                        fileName
                    )
                    // The lock makes the hasOutcome check and both writes one step; if an outcome
                    // already exists, this composition is dropped.
                    synchronized(compositionState.value) {
                        if (!compositionState.value.hasOutcome.value) {
                            compositionState.value.result.value = composition
                            compositionState.value.loader.setComposition(composition)
                        }
                    }
                } catch (error: Throwable) {
                    lastError = error
                    // The next pass must get approval from onRetry with this count and error, e.g.
                    // onRetry(1, error) after the first failure.
                    retryCount += 1
                }
                continue
            }
            // Reached only when onRetry returns false.
            break
        }
        val error = lastError
        // An error is reported only if some attempt failed and no outcome was set in the meantime.
        if (!compositionState.value.hasOutcome.value && error != null) {
            compositionState.value.reportError(error)
        }
    }

}
