/*
 * Decodes an image into a bitmap with the platform ImageDecoder, sized and configured from the
 * request options. The Factory turns a fetched source into an ImageDecoder.Source, choosing
 * between a file, an asset, an asset file descriptor, a resource of this app or a buffer. It
 * returns null for unsupported bitmap configs or bodies. Every fetcher a Factory creates shares
 * that Factory's semaphore. A fetcher holds one permit for the whole decode, which caps concurrent
 * decodes at the number of permits.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import kotlin.math.roundToInt
import kotlinx.coroutines.sync.Semaphore

internal class ImageSourceDecoder(
    private val source: ImageDecoder.Source,
    private val resource: AutoCloseable?,
    private val options: RequestOptions,
    private val limiter: Semaphore,
) : DataFetcher {

    override suspend fun fetch(): FetchResult {
        // acquire stays outside the try, so a cancelled wait releases nothing. Once acquired, the
        // finally returns the permit on success, on decode errors and on cancellation.
        limiter.acquire()
        try {
            // use closes the resource after decoding, even when decoding throws. A null resource
            // is accepted and nothing is closed.
            return resource.use {
                // This is written inside the header callback, which runs before decodeBitmap
                // returns, so it is final by the time FetchResult is built.
                var isSampled = false
                val bitmap = ImageDecoder.decodeBitmap(source) { decoder, info, _ ->
                    val originalWidth = info.size.width
                    val originalHeight = info.size.height
                    // The target pixel size comes from the requested size and scale, capped by
                    // maxBitmapSize.
                    val targetPx = resolveSizeSpec(
                        originalWidth,
                        originalHeight,
                        options.size,
                        options.scale,
                        options.maxBitmapSize
                    )
                    val targetWidth = targetPx.width
                    val targetHeight = targetPx.height

                    // Set the target size if it's different from the original size.
                    if (originalWidth > 0 &&
                        originalHeight > 0 &&
                        (originalWidth != targetWidth || originalHeight != targetHeight)
                    ) {
                        val multiplier = computeScaleFactor(
                            srcWidth = originalWidth,
                            srcHeight = originalHeight,
                            dstWidth = targetWidth,
                            dstHeight = targetHeight,
                            scale = options.scale
                        )

                        // Don't up-sample the image - only down-sample it.
                        isSampled = multiplier < 1.0
                        // Down-sampling always applies. A multiplier of 1 or more applies only
                        // under EXACT precision, and otherwise the decoder keeps the source size.
                        if (isSampled || options.precision == Precision.EXACT) {
                            // Example: with a multiplier of 0.25, a 4000x3000 source is decoded at
                            // 1000x750.
                            decoder.setTargetSize(
                                (multiplier * originalWidth).roundToInt(),
                                (multiplier * originalHeight).roundToInt()
                            )
                        }
                    }

                    decoder.setOnPartialImageListener(PartialImageListener())

                    // The Factory only admits ARGB_8888 or HARDWARE, so a non-hardware config here
                    // means a software ARGB_8888 decode.
                    if (options.getBitmapConfig().isHardware) {
                        decoder.allocator = ImageDecoder.ALLOCATOR_HARDWARE
                    } else {
                        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                    }
                    // MEMORY_POLICY_LOW_RAM lets the decoder choose a smaller pixel format such as
                    // RGB_565 when it sees fit.
                    decoder.memorySizePolicy = if (options.allowRgb565) {
                        ImageDecoder.MEMORY_POLICY_LOW_RAM
                    } else {
                        ImageDecoder.MEMORY_POLICY_DEFAULT
                    }
                    // When no color space is requested, the decoder keeps the source's own.
                    options.colorSpace?.let(decoder::setTargetColorSpace)
                    decoder.isUnpremultipliedRequired = !options.premultipliedAlpha
                }
                FetchResult(
                    image = WrappedBitmapImage(bitmap, true),
                    isSampled = isSampled
                )
            }
        } finally {
            limiter.release()
        }
    }

    /**
     * Each fetcher this factory creates receives the same semaphore instance.
     */
    class Factory(private val limiter: Semaphore) : DataFetcher.Factory {

        override fun create(
            s: SourceFetchResult,
            request: RequestOptions,
        ): DataFetcher? {
            val config = request.getBitmapConfig()
            if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.HARDWARE) {
                return null // Only ARGB_8888 and HARDWARE are supported.
            }
            val imageSource = s.source
            // A file is used only when the char stream equals Streams.EMPTY. Otherwise, or when
            // there is no file, the body type decides the source.
            val file = if (imageSource.charStream == Streams.EMPTY) imageSource.fileOrNull() else null
            val source = if (file != null) {
                ImageDecoder.createSource(file.toFile())
            } else {
                val body = imageSource.body
                when {
                    body is MessageError -> {
                        // The body's text is used as the path inside the app's assets.
                        ImageDecoder.createSource(request.context.assets, body.text)
                    }
                    // Below API 29 this branch is skipped, and the remaining checks decide.
                    body is AssetFileDescriptorSource && Build.VERSION.SDK_INT >= 29 -> {
                        try {
                            // Obtain and reset the file descriptor.
                            val fd = body.fileDescriptor
                            // The descriptor may already have been read past the asset's start, so
                            // it is moved back to startOffset. If the seek fails, no fetcher is
                            // created and no exception is thrown.
                            Os.lseek(fd.fileDescriptor, fd.startOffset, OsConstants.SEEK_SET)

                            ImageDecoder.createSource(AssetFileDescriptorCallable(fd))
                        } catch (e: ErrnoException) {
                            return null
                        }
                    }
                    // Resource ids are resolved only against this app's own resources, and ids
                    // from other packages get no fetcher.
                    body is NamedCode && body.packageName == request.context.packageName -> {
                        ImageDecoder.createSource(request.context.resources, body.resId)
                    }
                    body is BufferDataSource -> {
                        ImageDecoder.createSource(body.buffer)
                    }
                    else -> {
                        null
                    }
                }
            } ?: return null

            // s.source is passed as the closeable resource, so fetch closes it once decoding ends.
            return ImageSourceDecoder(source, s.source, request, limiter)
        }
    }
}
