package unnamed

/**
 * Calls [encodeFrame] with `0` as first and `false` as last argument.
 */
internal fun MediaCodecBridge.estimateWidth(
    kilobyte: Int,
    fps: Int,
) = encodeFrame(0, kilobyte, fps, false)
