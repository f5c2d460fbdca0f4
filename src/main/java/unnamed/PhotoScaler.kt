/*
 * Filters content URIs by their detected file type and scales photos one at a time. It reports
 * progress and skips any photo that fails. Each photo is loaded on the IO dispatcher. The
 * application context and content resolver are exposed lazily, and the resolver is null when no
 * application is registered.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

internal object PhotoScaler {

    private val scalingDispatcher by lazy { createFixedThreadPool() }

    /** A dispatcher over a fixed pool with one thread per processor. */
    private fun createFixedThreadPool() =
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors()).asCoroutineDispatcher()

    internal val contextLazy = lazy {
        ApplicationHolder.getApplication()
    }

    internal val resolverLazy =
        lazy { ApplicationHolder.getApplication()?.contentResolver }

    /**
     * Keeps the input order and drops any URI whose detected type is not in allowedTypes, so an
     * empty allowedTypes list gives an empty result.
     */
    fun filterByFileType(fileUris: List<Uri>, allowedTypes: List<FileExtension>): ArrayList<Uri> {
        val application = ApplicationHolder.getApplication()
        val validFileUris = arrayListOf<Uri>()

        fileUris.forEach { fileUri ->
            val imageType = UriFileUtils.detectFileType(fileUri, application)

            if (imageType in allowedTypes) {
                validFileUris.add(fileUri)
            }
        }

        return validFileUris
    }

    suspend fun scalePhotos(
        context: Context,
        inputFiles: ArrayList<Uri>,
        process: (Float) -> Unit,
        size: Int
    ): List<Uri> {
        val result = arrayListOf<Uri>()

        inputFiles.forEachIndexed { index, uriFile ->
            process(index.toFloat() / inputFiles.size)

            val resultUri = try {
                withContext(Dispatchers.IO) {
                    UriLoaderCoroutine(context, uriFile, size).invoke(this) as Uri?
                }

            } catch (e: CancellationException) {
                // Cancellation is rethrown so the general catch below does not swallow it and
                // scaling stops.
                throw e
            } catch (e: Throwable) {
                // A photo that fails to scale is skipped
                if (isDebugLoggingEnabled()) {
                    logWarningWithThrowable("Error while scaling photo", e)
                }
                null
            }

            // A null result from the loader is skipped like a failure, so the output can be
            // shorter than the input.
            resultUri?.let {
                result.add(it)
            }
        }

        return result
    }
}
