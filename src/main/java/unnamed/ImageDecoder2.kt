/*
 * Decodes an image in stages over one buffered source. A peeked bounds pass yields the size and
 * mime type. An optional EXIF read yields rotation and mirroring. The request options then set
 * color space, config, sample size and density scale for the full decode. When a transform is
 * needed, the decoded bitmap is redrawn through a Matrix into a new bitmap and the first one is
 * recycled. Read errors captured by the source wrapper are rethrown after each pass.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import de.talrato.profis.partner.plugin.craftsmen.features.inboxquoted.InboxQuotedFragment
import kotlin.math.roundToInt
import okio.buffer

/**
 * Kind 0 decodes the image of an [OnStartCallbackImpl], any other kind returns the
 * view model factory of an [InboxQuotedFragment].
 */
class ImageDecoder2(
    val input: Any,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // For kind 0 the input must be an OnStartCallbackImpl, or this cast throws
                // ClassCastException.
                val decoder = input as OnStartCallbackImpl
                val bitmapFactoryOptions = BitmapFactory.Options()
                // Wrapping the source lets read errors be recorded on the wrapper, so they can be
                // rethrown after each BitmapFactory pass.
                val exceptionCatchingSource = OnStartCallbackImpl.ErrorTrackingSource(decoder.source.source())
                val bufferedSource = exceptionCatchingSource.buffer()

                // The first pass only reads the bounds and the mime type.
                bitmapFactoryOptions.inJustDecodeBounds = true
                // peek reads ahead without consuming bufferedSource, so the EXIF pass and the full
                // decode both start again at the first byte.
                val peekingSource = bufferedSource.peek()

                BitmapFactory.decodeStream(peekingSource.inputStream(), null, bitmapFactoryOptions)
                exceptionCatchingSource.exception?.let { throw it }
                bitmapFactoryOptions.inJustDecodeBounds = false
                val paint = DecoderDefaults.paint

                // The mime type from the bounds pass decides whether EXIF is read at all. A false
                // result means no rotation and no mirroring.
                val exifOrientationPolicy = decoder.rewriteRedirects.apply(bitmapFactoryOptions.outMimeType)

                val songView = if (exifOrientationPolicy) {
                    val peekingSource2 = bufferedSource.peek()
                    val makeSong = ExifInputStream(peekingSource2.inputStream())
                    val methodSpec = ExifReader(makeSong)
                    // EXIF orientation; 1 (normal) when missing or unreadable
                    val orientation2d = methodSpec.getAttribute("Orientation")
                    val flipOrientation = if (orientation2d != null) {
                        try {
                            orientation2d.getIntValue(methodSpec.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // Orientations 2, 4, 5 and 7 are mirrored
                    val flipHorizontal = flipOrientation == 2 || flipOrientation == 7 ||
                        flipOrientation == 4 || flipOrientation == 5
                    val rotationAttribute = methodSpec.getAttribute("Orientation")
                    val rotationOrientation = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.getIntValue(methodSpec.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // Worked mapping: orientation 6 gives 90 degrees unmirrored, 7 gives 90
                    // mirrored, 3 gives 180, 8 gives 270, and 1 or an unreadable value gives 0.
                    val angle = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifTransform(angle, flipHorizontal)
                } else {
                    ExifTransform.NONE
                }
                exceptionCatchingSource.exception?.let { throw it }
                bitmapFactoryOptions.inMutable = false

                if (Build.VERSION.SDK_INT >= 26 &&
                    decoder.options.readExtra(ImageRequestKeys.colorSpace) != null
                ) {
                    bitmapFactoryOptions.inPreferredColorSpace = decoder.options.readExtra(ImageRequestKeys.colorSpace)
                }
                bitmapFactoryOptions.inPremultiplied = decoder.options.readExtra(ImageRequestKeys.premultipliedAlpha)
                var bitmapConfig: Bitmap.Config? = decoder.options.readExtra(ImageRequestKeys.bitmapConfig)

                // The transform step later draws into a new bitmap created with the decoded
                // bitmap's config, so a missing or hardware config is replaced by ARGB_8888.
                if (songView.isFlipped || songView.rotationDegrees > 0) {
                    if (bitmapConfig == null || BitmapConfigs.isHardware(bitmapConfig)) {
                        bitmapConfig = Bitmap.Config.ARGB_8888
                    }
                }
                // RGB_565 is chosen only for JPEG and only when the config would be ARGB_8888,
                // since JPEG carries no alpha to lose.
                if (decoder.options.readExtra(ImageRequestKeys.preferRgb565ForJpeg) &&
                    bitmapConfig == Bitmap.Config.ARGB_8888 &&
                    bitmapFactoryOptions.outMimeType == ("image/jpeg")
                ) {
                    bitmapConfig = Bitmap.Config.RGB_565
                }
                // A source that reports RGBA_F16 keeps that wide format on API 26 and above,
                // unless a hardware bitmap was requested.
                bitmapFactoryOptions.inPreferredConfig = if (Build.VERSION.SDK_INT >= 26 &&
                    bitmapFactoryOptions.outConfig == Bitmap.Config.RGBA_F16 &&
                    bitmapConfig !== Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    bitmapConfig
                }
                
                // Bounds of zero or less mean the bounds pass found no size, so the image is
                // decoded at full size with no scaling.
                if (bitmapFactoryOptions.outWidth > 0 && bitmapFactoryOptions.outHeight > 0) {
                    val outWidth = bitmapFactoryOptions.outWidth
                    val outHeight = bitmapFactoryOptions.outHeight

                    // A 90 or 270 degree rotation swaps the axes, so the target is compared
                    // against the rotated size. For example, 4000x3000 at 90 degrees becomes
                    // 3000x4000.
                    val dstWidth = if (songView.rotationDegrees != 90 && songView.rotationDegrees != 270) outWidth else outHeight
                    val dstHeight = if (songView.rotationDegrees != 90 && songView.rotationDegrees != 270) outHeight else outWidth
                    val multiplier = decoder.options.readExtra(SizeKeys.maxBitmapSize)

                    // Target width and height are packed into the upper and lower 32 bits
                    val targetSize =
                        SizeCalculations.computeDstSize(dstWidth, dstHeight, decoder.options.size, decoder.options.scale, multiplier)
                    val targetWidth = (targetSize shr 32).toInt()
                    val targetHeight = (targetSize and 0xFFFFFFFF).toInt()
                    // Each ratio is floored to a power of two. For example, dst 4000x3000 with
                    // target 1200x900 gives 4000/1200=3, which becomes 2, and 3000/900=3, which
                    // also becomes 2.
                    val widthInSampleSize = Integer.highestOneBit(dstWidth / targetWidth)
                    val heightInSampleSize = Integer.highestOneBit(dstHeight / targetHeight)
                    // FILL keeps the smaller power of two, so neither side is sampled below its
                    // target. FIT keeps the larger one.
                    val sampleSize = when (decoder.options.scale) {
                        ScaleMode.FILL -> minOf(
                            widthInSampleSize,
                            heightInSampleSize
                        )

                        ScaleMode.FIT -> maxOf(widthInSampleSize, heightInSampleSize)
                    }
                    // A target larger than the source makes a ratio 0, and highestOneBit(0) is 0,
                    // so the sample size is raised to 1.
                    bitmapFactoryOptions.inSampleSize = sampleSize.coerceAtLeast(1)
                    val sampledWidth = dstWidth / bitmapFactoryOptions.inSampleSize.toDouble()
                    val sampledHeight = dstHeight / bitmapFactoryOptions.inSampleSize.toDouble()

                    // Continuing the example, sampling by 2 leaves 2000x1500, so both scales are
                    // 0.6.
                    val widthScale = targetWidth / sampledWidth
                    val heightScale = targetHeight / sampledHeight

                    val scale = when (decoder.options.scale) {
                        ScaleMode.FILL -> maxOf(widthScale, heightScale)
                        ScaleMode.FIT -> minOf(widthScale, heightScale)
                    }
                    // INEXACT precision never enlarges beyond the sampled size, so any scale above
                    // 1.0 is cut to 1.0.
                    val resolvedScale = if (decoder.options.precision == PrecisionMode.INEXACT) {
                        scale.coerceAtMost(1.0)
                    } else {
                        scale
                    }
                    bitmapFactoryOptions.inScaled = resolvedScale != 1.0
                    // The scale is applied through the ratio of the two densities
                    if (bitmapFactoryOptions.inScaled) {
                        // BitmapFactory scales by inTargetDensity/inDensity. Using
                        // Integer.MAX_VALUE on one side keeps the ratio precise. A scale of 0.6
                        // sets inDensity to MAX and inTargetDensity to about 0.6×MAX, while a
                        // scale of 2.0 sets inDensity to about MAX/2.
                        if (resolvedScale > 1.0) {
                            bitmapFactoryOptions.inDensity =
                                (Integer.MAX_VALUE / resolvedScale).roundToInt()
                            bitmapFactoryOptions.inTargetDensity = Integer.MAX_VALUE
                        } else {
                            bitmapFactoryOptions.inDensity = Integer.MAX_VALUE
                            bitmapFactoryOptions.inTargetDensity = (Integer.MAX_VALUE * resolvedScale).roundToInt()
                        }
                    }
                } else {
                    bitmapFactoryOptions.inSampleSize = 1
                    bitmapFactoryOptions.inScaled = false
                }
                // use closes the buffered source, and with it the wrapper, after the full decode.
                var bitmap: Bitmap? = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, bitmapFactoryOptions) }
                exceptionCatchingSource.exception?.let { throw it }
                // A null result with no recorded read error ends decoding with an
                // IllegalStateException carrying this message.
                checkNotNull(bitmap) {
                    "BitmapFactory returned a null bitmap. " + "Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, " + "disk, or memory) as it's not encoded as a valid image format."
                }
                // Resets the bitmap's density to the display's density, replacing the artificial
                // densities used for scaling.
                bitmap.setDensity(decoder.options.context.resources.displayMetrics.densityDpi)
                if (songView.isFlipped || songView.rotationDegrees > 0) {
                    val matrix = Matrix()
                    val pivotX = bitmap.width / 2f
                    val pivotY = bitmap.height / 2f
                    // The mirror is applied before the rotation, and both pivot on the bitmap
                    // center.
                    if (songView.isFlipped) matrix.postScale(-1f, 1f, pivotX, pivotY)
                    if (songView.rotationDegrees > 0) matrix.postRotate(songView.rotationDegrees.toFloat(), pivotX, pivotY)
                    val mappedBounds = RectF(
                        /* left = */ 0f,
                        /* top = */ 0f,
                        /* right = */ bitmap.width.toFloat(),
                        /* bottom = */ bitmap.height.toFloat()
                    )
                    matrix.mapRect(mappedBounds)
                    // A rotation about the center moves non-square bounds off the origin. For
                    // example, 400x200 rotated 90 degrees maps to left 100, top -100, so a
                    // translate by (-100, 100) puts it back at 0,0.
                    if (mappedBounds.left != 0f || mappedBounds.top != 0f) matrix.postTranslate(-mappedBounds.left, -mappedBounds.top)
                    val swappedDimensions = songView.rotationDegrees == 90 || songView.rotationDegrees == 270
                    // The new bitmap swaps width and height for 90 and 270 degrees so the rotated
                    // image fits exactly.
                    val scaledBitmap = if (swappedDimensions) {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(scaledBitmap).drawBitmap(bitmap, matrix, paint)
                    // The first decoded bitmap is recycled once drawn, and only the transformed
                    // copy is returned.
                    bitmap.recycle()
                    bitmap = scaledBitmap
                }
                // The second argument is true when sampling or density scaling changed the decoded
                // pixel size.
                DecodedImage(
                    BitmapDrawable(decoder.options.context.resources, bitmap).toImage(),
                    bitmapFactoryOptions.inSampleSize > 1 || bitmapFactoryOptions.inScaled
                )
            }
            else -> (input as InboxQuotedFragment).viewModelFactory
        }
    }
}
