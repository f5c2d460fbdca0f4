package unnamed

import androidx.compose.ui.layout.MeasureResult

/**
 * getWidth and getHeight each read one Int from a single zC2. encodeFrame returns its result as a
 * Long.
 */
internal interface MediaCodecBridge {
    fun configureStream(
        items: Array<zC2>,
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
        blockInfo: zC2
    ): Int

    fun getHeight(
        item: zC2
    ): Int
}
