/*
 * Runs one of two jobs chosen by mode. Mode 0 restarts a view model's activation send coroutine
 * and returns Unit. Any other mode decodes an SVG for the source decoder and returns a
 * DecodeResult. Decoding reads the SVG and takes its intrinsic size from the viewBox or the
 * document box. It may scale that size by screen density, fits it to the requested size, and makes
 * the root fill 100%. Finally it wraps the engine in an SvgDrawable, which may be rasterized to a
 * bitmap.
 */
package unnamed

import android.graphics.RectF
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import coil3.decode.DecodeResult
import androidx.compose.ui.graphics.painter.Painter

class SvgDecodeTask(
    val source: Any,
    val mode: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val vm = source as ConversationActionsViewModel
                // The previous subscription is cancelled before its replacement is launched and
                // stored in the same field.
                vm.subscriptionJob?.cancel()
                vm.subscriptionJob = vm.viewModelScope.launch(
                    block = ActivationSendCoroutine(vm, null),
                )
                Unit
            }

            else -> (source as SvgDecoder).decode()
        }
    }

    private fun SvgDecoder.decode(): Any {
        // use closes the source once the reader finishes, even if reading throws.
        val svg: SvgInput = source.source().use { data ->
            SvgReader.read(data)
        }

        val decoderEngine = svg.engine
        // Throws IllegalArgumentException when the reader produced no document. A missing viewBox
        // leaves bounds and rect null.
        val parsedViewBox = requireNotNull(decoderEngine.document) { "SVG document is empty" }.viewBox
        val bounds = parsedViewBox?.let { viewBox ->
            RectF(
                viewBox.minX,
                viewBox.minY,
                viewBox.maxX(),
                viewBox.maxY(),
            )
        }
        val rect = bounds?.let { floatArrayOf(it.left, it.top, it.right, it.bottom) }

        val originalSvgWidth: Float
        val originalSvgHeight: Float

        // The viewBox size is used only when cacheEnabled is set, e.g. a viewBox from 10,10 to
        // 110,60 gives 100 by 50. Otherwise the document box supplies width and height.
        if (cacheEnabled && rect != null) {
            originalSvgWidth = rect[2] - rect[0]
            originalSvgHeight = rect[3] - rect[1]
        } else {
            requireNotNull(decoderEngine.document) { "SVG document is empty" }
            originalSvgWidth = decoderEngine.documentBox().width
            requireNotNull(decoderEngine.document) { "SVG document is empty" }
            originalSvgHeight = decoderEngine.documentBox().height
        }

        val sizeResolver = options.size
        var targetWidth = originalSvgWidth
        var targetHeight = originalSvgHeight
        // Density scaling applies only when preferSvg is set and the original size is requested,
        // e.g. 24 by 24 at density 3 becomes 72 by 72. Zero or negative sides are left unscaled.
        val useScaleDensity = preferSvg && sizeResolver == Size3.ORIGINAL

        if (useScaleDensity) {
            val density = options.context.resources.displayMetrics.density
            if (targetWidth > 0.0f) {
                targetWidth *= density
            }
            if (targetHeight > 0.0f) {
                targetHeight *= density
            }
        }

        // A side that is zero or negative falls back to 512 pixels.
        var requestedWidth = if (targetWidth > 0.0f) targetWidth.roundToInt() else 512
        var requestedHeight = if (targetHeight > 0.0f) targetHeight.roundToInt() else 512

        val sizeOption = options.size
        val sizeResolverOverride = LocalValues.getLocalValue(options, LayoutDefaults2.sizeKey)
        val layerSize = options.scale
        // The resolved size comes back packed in one Long: width in the high 32 bits and height in
        // the low 32 bits.
        val sizeSpec = resolveSizeSpec(
            requestedWidth,
            requestedHeight,
            sizeOption,
            layerSize,
            sizeResolverOverride,
        )
        requestedWidth = (sizeSpec shr 32).toInt()
        requestedHeight = (sizeSpec and 0xFFFFFFFFL).toInt()

        // Scales the intrinsic size toward the resolved request while keeping its aspect ratio.
        // For example, 100 by 50 into 200 by 200 gives factors 2 and 4, so FIT yields 200 by 100
        // and FILL yields 400 by 200. The conversion to Int truncates.
        if (targetWidth > 0.0f && targetHeight > 0.0f) {
            val widthScale = requestedWidth / targetWidth
            val heightScale = requestedHeight / targetHeight
            val factor = when (layerSize) {
                Temporary.FILL -> max(widthScale, heightScale)
                Temporary.FIT -> min(widthScale, heightScale)
            }

            requestedWidth = (factor * targetWidth).toInt()
            requestedHeight = (factor * targetHeight).toInt()

            // Without a viewBox, the document gets one from 0,0 spanning the target width and
            // height.
            if (rect == null) {
                val originalRect = floatArrayOf(0.0f, 0.0f, targetWidth, targetHeight)
                val left = originalRect[0]
                val top = originalRect[1]
                val totalWidth = originalRect[2] - left
                val totalHeight = originalRect[3] - top
                val document = requireNotNull(decoderEngine.document) { "SVG document is empty" }
                document.viewBox = Engine.ViewBox(left, top, totalWidth, totalHeight)
            }
        }

        // A root width and height of 100% make the document take the size of the area it is drawn
        // into instead of its declared size.
        requireNotNull(decoderEngine.document) { "SVG document is empty" }.width = AttributeType.parseLength("100%")
        requireNotNull(decoderEngine.document) { "SVG document is empty" }.height = AttributeType.parseLength("100%")

        // An optional CSS string from the options is parsed into rules. They are stored on the svg
        // callback, which the drawable below receives.
        val colorFilter = LocalValues.getLocalValue(options, CoroutineKeys.stringKey)
        if (colorFilter != null) {
            val listener = Listener()
            val parser = SvgParser(SvgParser.ParseOptions.RenderOptions)
            val input = SvgParser.TextScanner(colorFilter)
            input.skipWhitespace()
            listener.cssRules = parser.parse(input)
            svg.callback = listener
        }

        var image: Painter = SvgDrawable(
            decoderEngine,
            svg.callback,
            requestedWidth,
            requestedHeight,
        )

        // With allowRemote set, the vector painter is rendered once into a bitmap image. The same
        // flag is also passed to DecodeResult.
        if (allowRemote) {
            val bitmap = BitmapUtils.toBitmap(image)
            image = BitmapImage(bitmap, true)
        }

        return DecodeResult(image, allowRemote)
    }
}
