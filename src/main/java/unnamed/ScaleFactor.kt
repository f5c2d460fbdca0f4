/*
 * Two scale floats packed into one Long, x in the high 32 bits and y in the low. Reading either
 * one while it equals Unspecified calls throwIllegalState.
 */
package unnamed

@JvmInline
value class ScaleFactor(@PublishedApi internal val packedValue: Long) {
    val scaleX: Float
        get() {
            // Compared as a Long, since NaN never equals itself as a float.
            if (packedValue == Unspecified)
                throwIllegalState("ScaleFactor is unspecified")
            return java.lang.Float.intBitsToFloat((packedValue shr 32).toInt())
        }

    val scaleY: Float
        get() {
            if (packedValue == Unspecified)
                throwIllegalState("ScaleFactor is unspecified")
            return java.lang.Float.intBitsToFloat((packedValue and 0xFFFFFFFFL).toInt())
        }

    companion object {
        val Unspecified = ScaleFactors.pack(Float.NaN, Float.NaN)
    }
}
