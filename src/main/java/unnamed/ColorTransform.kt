/*
 * Converts packed color values between color spaces. The base class reads a color in one space,
 * passes it through XYZ and may scale each XYZ channel before building the result in the other
 * space; the helper object derives that scale from white points. RgbColorTransform handles
 * RGB-to-RGB pairs. It builds one 3x3 matrix at construction, adapting both white points to D50
 * when they differ, and for each color it linearizes, multiplies and re-encodes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.Rgb

internal open class ColorTransform(
    val sourceSpace: ColorSpace,
    val targetSpace: ColorSpace,
    val adaptedSpace: ColorSpace,
    val channelScale: FloatArray?
) {

    /**
     * Argument order matters. sourceSpace receives the target class and targetSpace the adapted
     * source class, so convertColor reads its input in the source class and writes its output in
     * the target class. Any RGB side is first adapted with ColorSpaceUtils.adaptToIlluminant.
     */
    constructor(sourceClass: ColorSpace, targetClass: ColorSpace, adaptationMode: Int) : this(
        targetClass,
        if (sourceClass.model == ColorModel.Rgb) ColorSpaceUtils.adaptToIlluminant(sourceClass) else sourceClass,
        if (targetClass.model == ColorModel.Rgb) ColorSpaceUtils.adaptToIlluminant(targetClass) else targetClass,
        ColorTransformHelpers.computeWhitePointScale(sourceClass, targetClass, adaptationMode)
    )

    open fun convertColor(l: Long): Long {
        val r = Color2.getRed(l)
        val g = Color2.getGreen(l)
        val b = Color2.getBlue(l)
        val a = Color2.getAlpha(l)

        // targetSpace holds the space the input is decoded in (see the secondary constructor).
        // toXy packs two floats as raw bits, the first in the high 32 bits and the second in the
        // low 32 bits; z comes from a separate call.
        val uClass = targetSpace
        val ciexyyResult = uClass.toXy(r, g, b)
        var xy = Float.fromBits((ciexyyResult shr 32).toInt())
        var y = Float.fromBits((ciexyyResult and 0xffffffffL).toInt())
        var z = uClass.toZ(r, g, b)

        val channelScale = channelScale
        // A null scale leaves the XYZ values as read. Every adaptation mode other than 3 gives
        // null. Alpha bypasses this step entirely.
        if (channelScale != null) {
            xy *= channelScale[0]
            y *= channelScale[1]
            z *= channelScale[2]
        }

        return adaptedSpace.xyzaToColor(xy, y, z, a, sourceSpace).value.toLong()
    }

    object ColorTransformHelpers {
        fun createIdentity(uClass: ColorSpace): IdentityMapping =
            IdentityMapping(uClass, uClass, 1)

        fun computeWhitePointScale(
            sourceClass: ColorSpace,
            targetClass: ColorSpace,
            adaptationMode: Int
        ): FloatArray? {
            // Only mode 3 yields a scale, and only when exactly one side is RGB.
            if (adaptationMode != 3) return null

            val srcRgb = sourceClass.model == ColorModel.Rgb
            val tgtRgb = targetClass.model == ColorModel.Rgb

            // 如果两个空间同时是RGB空间或都不是RGB空间，则不需要调整白点
            if (srcRgb && tgtRgb || !srcRgb && !tgtRgb) return null

            // 获取RGB空间并转换源空间的白点
            val rgbSpace = (if (!srcRgb) targetClass else sourceClass) as Rgb
            val illuminant = WhitePoints.d50Xyz
            // Example: an RGB source with white point W and a non-RGB target give the scale
            // W.x/D50.x, W.y/D50.y, W.z/D50.z. Swapping the two sides gives D50 divided by W.
            val whitePoint = rgbSpace.whitePoint

            // 根据源空间类型确定源白点来源
            val srcWhitePoint = when {
                srcRgb -> whitePoint.toXyz()
                else -> illuminant  // 源空间非RGB时使用默认d50白点
            }

            // 根据目标空间类型确定目标白点来源
            val dstWhitePoint = when {
                tgtRgb -> whitePoint.toXyz()
                else -> illuminant  // 目标空间非RGB时使用默认d50白点
            }

            // 计算各分量的缩放比例
            return floatArrayOf(
                srcWhitePoint[0] / dstWhitePoint[0],
                srcWhitePoint[1] / dstWhitePoint[1],
                srcWhitePoint[2] / dstWhitePoint[2]
            )
        }

    }

    /**
     * The super call passes destinationRgb as sourceSpace and sourceRgb as targetSpace, with no
     * scale, matching the secondary constructor's order. convertColor is overridden here and uses
     * only the matrix.
     */
    class RgbColorTransform(
        private val sourceRgb: Rgb,
        private val destinationRgb: Rgb,
        adaptationMode: Int
    ) : ColorTransform(destinationRgb, sourceRgb, destinationRgb, null) {

        /**
         * Computed once per instance: a column-major 3x3 matrix that takes linear source RGB
         * directly to linear destination RGB.
         */
        val adaptationMatrix: FloatArray = run {
            val dstWhite = destinationRgb.whitePoint
            val srcWhite = sourceRgb.whitePoint

            val sameWhitePoint = ColorSpaceUtils.isSameWhitePoint(srcWhite, dstWhite)
            var adjustedSrcTransform = sourceRgb.transform
            var adjustedDstTransform = destinationRgb.inverseTransform

            if (sameWhitePoint) {
                // Equal white points need no adaptation, so the matrix is the destination's
                // inverse transform times the source's forward transform.
                ColorSpaceUtils.multiply3x3(adjustedDstTransform, adjustedSrcTransform)
            } else {
                val srcWhitePoint = srcWhite.toXyz()
                val dstWhitePointRef = destinationRgb.whitePoint
                val dstWhitePoint = dstWhitePointRef.toXyz()
                val adaptation = ChromaticAdaptation.primary.matrix

                // Bring both spaces to the D50 reference white before combining them
                if (!ColorSpaceUtils.isSameWhitePoint(srcWhite, WhitePoints.illuminantD50)) {
                    val transform = ColorSpaceUtils.computeAdaptation(
                        adaptation,
                        srcWhitePoint,
                        WhitePoints.d50Xyz.copyOf(3)
                    )
                    // Prepending the adaptation makes source RGB map to XYZ under D50 instead of
                    // under the source white.
                    adjustedSrcTransform = ColorSpaceUtils.multiply3x3(transform, adjustedSrcTransform)
                }

                if (!ColorSpaceUtils.isSameWhitePoint(dstWhitePointRef, WhitePoints.illuminantD50)) {
                    val transform = ColorSpaceUtils.computeAdaptation(
                        adaptation,
                        dstWhitePoint,
                        WhitePoints.d50Xyz.copyOf(3)
                    )
                    // The destination's forward transform is adapted to D50 and then inverted, so
                    // this side turns D50 XYZ into destination RGB.
                    adjustedDstTransform = ColorSpaceUtils.invert3x3(
                        ColorSpaceUtils.multiply3x3(transform, destinationRgb.transform)
                    )
                }

                // Mode 3 also scales the source XYZ by the ratio of the two white points,
                // component by component, before the destination side is applied.
                if (adaptationMode == 3) {
                    val scale = floatArrayOf(
                        srcWhitePoint[0] / dstWhitePoint[0],
                        srcWhitePoint[1] / dstWhitePoint[1],
                        srcWhitePoint[2] / dstWhitePoint[2]
                    )
                    adjustedSrcTransform = ColorSpaceUtils.scaleByDiagonal(scale, adjustedSrcTransform)
                }

                ColorSpaceUtils.multiply3x3(adjustedDstTransform, adjustedSrcTransform)
            }
        }

        override fun convertColor(l: Long): Long {
            val r = Color2.getRed(l)
            val g = Color2.getGreen(l)
            val b = Color2.getBlue(l)
            val a = Color2.getAlpha(l)

            // eotfFunc turns encoded values into linear light before the matrix, and oetfFunc
            // re-encodes them afterwards. Alpha is copied unchanged.
            val eotfParams = sourceRgb.eotfFunc
            val linearR = eotfParams.invoke(r.toDouble()).toFloat()
            val linearG = eotfParams.invoke(g.toDouble()).toFloat()
            val linearB = eotfParams.invoke(b.toDouble()).toFloat()

            // Column-major layout: output row i uses matrix entries i, i+3 and i+6.
            val outR = adaptationMatrix[0] * linearR + adaptationMatrix[3] * linearG + adaptationMatrix[6] * linearB
            val outG = adaptationMatrix[1] * linearR + adaptationMatrix[4] * linearG + adaptationMatrix[7] * linearB
            val outB = adaptationMatrix[2] * linearR + adaptationMatrix[5] * linearG + adaptationMatrix[8] * linearB

            val eotfInvParams = destinationRgb.oetfFunc
            val finalR = eotfInvParams.invoke(outR.toDouble()).toFloat()
            val finalG = eotfInvParams.invoke(outG.toDouble()).toFloat()
            val finalB = eotfInvParams.invoke(outB.toDouble()).toFloat()

            return ColorConverter.fromComponents(finalR, finalG, finalB, a, destinationRgb)
        }
    }
}
