package unnamed

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable

/**
 * getWidth and getHeight each read one Int from a single Placeable. encodeFrame returns its result as a
 * Long.
 */
internal interface MediaCodecBridge {
    fun configureStream(
        items: Array<Placeable>,
        scope: MeasureScope,
        values: IntArray,
        first: Int,
        second: Int,
        offsets: IntArray,
        index: Int,
        start: Int,
        end: Int
    ): MeasureResult

    fun decodeBlock(
        size: Int,
        input: IntArray,
        output: IntArray,
        scope: MeasureScope
    )

    fun encodeFrame(
        originalArray: Int,
        numberOfElements: Int,
        numberOfFrames: Int,
        frameCount: Boolean
    ): Long

    fun getWidth(
        blockInfo: Placeable
    ): Int

    fun getHeight(
        item: Placeable
    ): Int
}
